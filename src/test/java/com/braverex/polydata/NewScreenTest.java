package com.braverex.polydata;

import static com.braverex.polydata.AppDriver.awaitStarted;
import static com.braverex.polydata.AppDriver.choose;
import static com.braverex.polydata.AppDriver.open;
import static com.braverex.polydata.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.newnavigation.NewActivity;
import com.braverex.polydata.view.GalleryImageViewActivity;
import com.braverex.polydata.view.SingleImageViewActivity;
import com.unidev.polydata.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the start, paging on New, opening a document, and a failed fetch. */
@RunWith(RobolectricTestRunner.class)
public class NewScreenTest {

    @Test
    public void startsOnNewWithTheNewestDocumentsAndTheDrawer() throws Exception {
        Activity activity = open(AppDriver.launchIntent());

        assertTrue(activity instanceof NewActivity);
        assertEquals("New", activity.getTitle());
        AbsListView list = activity.findViewById(ViewIds.listView);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Nature 28", texts(list, ViewIds.gallery_title).get(0));
        assertEquals("2 images", texts(list, ViewIds.image_count).get(1));
        for (int id : new int[] {ViewIds.categoriesLayout, ViewIds.tagsLayout, ViewIds.topLayout,
                ViewIds.favoritesLayout, ViewIds.aboutLayout, ViewIds.settingsLayout}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void nextAndPreviousPageTheList() throws Exception {
        Activity activity = open(AppDriver.launchIntent());
        AbsListView list = activity.findViewById(ViewIds.listView);

        shadowOf(activity).clickMenuItem(2);
        assertEquals("Nature 18", texts(list, ViewIds.gallery_title).get(0));
        shadowOf(activity).clickMenuItem(1);
        assertEquals("Nature 28", texts(list, ViewIds.gallery_title).get(0));
    }

    @Test
    public void choosingADocumentFetchesItAndOpensTheModesViewer() throws Exception {
        Activity activity = open(AppDriver.launchIntent());
        AbsListView list = activity.findViewById(ViewIds.listView);

        choose(list, 1);
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        Intent intent = awaitStarted(activity);
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals(GalleryImageViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity viewer = open(intent);
        assertEquals("Nature 27", viewer.getTitle());
        ViewGroup shown = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup images = (ViewGroup) shown.getChildAt(0);
        assertEquals(1 + 2, images.getChildCount());
        AppDriver.waitFor(() -> ((ImageView) images.getChildAt(2)).getDrawable() != null);

        AppSettings.getInstance().setImageViewMode(ImageViewMode.SINGLE);
        choose(list, 1);
        intent = awaitStarted(activity);
        assertEquals(SingleImageViewActivity.class.getName(), intent.getComponent().getClassName());
        shown = (ViewGroup) ((ViewGroup) open(intent).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1 + 1, ((ViewGroup) shown.getChildAt(0)).getChildCount());
    }

    @Test
    public void aDocumentTheServerDoesNotKnowEndsInTheToast() throws Exception {
        NewActivity activity = open(AppDriver.launchIntent());
        Document unknown = new Document();
        unknown.put("_id", "unknown");

        activity.openDocument(unknown);
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Request failed...", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertNull(AppDriver.nextStarted(activity));
    }
}
