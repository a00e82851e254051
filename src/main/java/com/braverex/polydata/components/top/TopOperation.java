/*
 * c() reads the client from PolyAppCore when it runs and asks it for getTop, so a client swapped
 * after startup is picked up.
 */
package com.braverex.polydata.components.top;

import com.b.a.g;
import com.b.a.h;
import com.unidev.polydata.DocumentList;
import com.unidev.polydata.PolyAppCore;

/**
 * The most used tags with their document counts.
 */
public class TopOperation extends g {
    @Override
    public Class<? extends h<DocumentList>> b() {
        return TopResponse.class;
    }

    @Override
    public Object c() {
        return PolyAppCore.getInstance().getPolyDataClient().getTop();
    }
}
