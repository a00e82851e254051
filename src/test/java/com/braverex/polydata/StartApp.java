/*
 * Starts the app the same way the tests do, opens the New screen and prints its title, each row's
 * title with its image count, and the labels of the visible drawer entries. It runs under the
 * Robolectric runner only to get a working app, and it asserts nothing.
 */
package com.braverex.polydata;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.braverex.polydata.components.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Not a test: starts the app from its manifest and prints what the New screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.open(AppDriver.launchIntent());
        System.out.println("== " + activity.getTitle() + " ==");
        AbsListView list = activity.findViewById(ViewIds.listView);
        // Counts and titles are gathered separately and matched by index, which assumes every row
        // has both views.
        List<String> counts = AppDriver.texts(list, ViewIds.image_count);
        List<String> titles = AppDriver.texts(list, ViewIds.gallery_title);
        for (int i = 0; i < titles.size(); i++) {
            System.out.println(titles.get(i) + " (" + counts.get(i) + ")");
        }
        System.out.println("== Drawer ==");
        ViewGroup drawer = (ViewGroup) activity.findViewById(ViewIds.aboutLayout).getParent();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // Hidden drawer entries are skipped; each visible entry's second child is read as its
            // TextView label.
            if (drawer.getChildAt(i).getVisibility() == View.VISIBLE) {
                System.out.println(((TextView) ((ViewGroup) drawer.getChildAt(i)).getChildAt(1)).getText());
            }
        }
    }
}
