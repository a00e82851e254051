/*
 * c() fetches the tags from whatever client PolyAppCore holds when it runs, so a client replaced
 * after startup is the one used.
 */
package com.braverex.polydata.components.tags;

import com.b.a.g;
import com.b.a.h;
import com.unidev.polydata.DocumentList;
import com.unidev.polydata.PolyAppCore;

/**
 * Every tag with its document count.
 */
public class TagsOperation extends g {
    @Override
    public Class<? extends h<DocumentList>> b() {
        return TagsResponse.class;
    }

    @Override
    public Object c() {
        return PolyAppCore.getInstance().getPolyDataClient().getTags();
    }
}
