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
        List<String> counts = AppDriver.texts(list, ViewIds.image_count);
        List<String> titles = AppDriver.texts(list, ViewIds.gallery_title);
        for (int i = 0; i < titles.size(); i++) {
            System.out.println(titles.get(i) + " (" + counts.get(i) + ")");
        }
        System.out.println("== Drawer ==");
        for (int id : new int[] {ViewIds.categoriesLayout, ViewIds.tagsLayout, ViewIds.topLayout,
                ViewIds.favoritesLayout, ViewIds.aboutLayout, ViewIds.settingsLayout}) {
            View entry = activity.findViewById(id);
            if (entry.getVisibility() == View.VISIBLE) {
                System.out.println(((TextView) ((ViewGroup) entry).getChildAt(1)).getText());
            }
        }
    }
}
