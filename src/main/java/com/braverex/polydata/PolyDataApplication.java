/*
 * Runs once per process before any activity. It loads AppSettings first, so screens can read modes
 * at once, then installs the shared PolyDataClient built from the polydata_url string.
 */
package com.braverex.polydata;

import android.app.Application;

import com.unidev.polydata.PolyAppCore;
import com.unidev.polydata.PolyDataClient;

/**
 * Loads the settings and hands PolyAppCore the client for the polydata_url resource.
 */
public class PolyDataApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().load(this);
        PolyAppCore.getInstance().setPolyDataClient(new PolyDataClient(getString(R.string.polydata_url)));
    }
}
