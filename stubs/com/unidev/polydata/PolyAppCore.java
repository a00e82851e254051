// Stand-in for the polydata library's PolyAppCore: the app's one client and its New navigator.
package com.unidev.polydata;

import com.unidev.polydata.navigator.NewNavigator;

public class PolyAppCore {

    private static final PolyAppCore instance = new PolyAppCore();

    private PolyDataClient polyDataClient;
    private NewNavigator newNavigator;

    public static PolyAppCore getInstance() {
        return instance;
    }

    public PolyDataClient getPolyDataClient() {
        return polyDataClient;
    }

    public void setPolyDataClient(PolyDataClient polyDataClient) {
        this.polyDataClient = polyDataClient;
        newNavigator = new NewNavigator(polyDataClient);
    }

    public NewNavigator getNewNavigator() {
        return newNavigator;
    }
}
