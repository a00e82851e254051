// Stand-in for the polydata library's NewNavigator: the newest documents first.
package com.unidev.polydata.navigator;

import com.unidev.polydata.PolyDataClient;

public class NewNavigator extends NavigatorWithBackend {

    public NewNavigator(PolyDataClient client) {
        super(client);
    }
}
