/*
 * Drives the app's New screen under Robolectric through the AppDriver helpers and checks what the
 * user would see. JUnit builds a new test object for each test method, so the constructor opens a
 * fresh NewActivity and finds its list for every test. The tests cover the first page and the
 * drawer, paging through the options menu, opening a document in the viewer, a fetch that fails
 * and ends in a toast, and how operation results are held across pause, resume and recreation.
 */
package com.braverex.polydata;

import static com.braverex.polydata.AppDriver.awaitStarted;
import static com.braverex.polydata.AppDriver.choose;
import static com.braverex.polydata.AppDriver.nextStarted;
import static com.braverex.polydata.AppDriver.open;
import static com.braverex.polydata.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.newnavigation.NewActivity;
import com.unidev.polydata.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, paging, opening a document, a failed fetch, and operations. */
@RunWith(RobolectricTestRunner.class)
public class NewScreenTest {

    private final NewActivity activity;
    private final AbsListView list;

    public NewScreenTest() throws Exception {
        // Every test except the lifecycle one relies on this activity; that test builds its own
        // through a controller so that it can pause, resume and recreate it.
        activity = open(AppDriver.launchIntent());
        list = activity.findViewById(ViewIds.listView);
    }

    @Test
    public void startsOnNewWithTheNewestDocumentsAndTheDrawer() {
        assertEquals("New", activity.getTitle());
        // Ten rows means one full page; the checks below read row 0 as the newest document and row
        // 1 as a document with two images.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Nature 28", texts(list, ViewIds.gallery_title).get(0));
        assertEquals("2 images", texts(list, ViewIds.image_count).get(1));
        // Counts every child of the drawer container that holds the about entry, including hidden
        // ones; StartApp prints only the visible ones.
        assertEquals(6, ((ViewGroup) activity.findViewById(ViewIds.aboutLayout).getParent()).getChildCount());
    }

    @Test
    public void nextAndPreviousPageTheList() {
        // Menu item ids 1 and 2 are the Previous and Next entries that the activity adds when
        // navigation is on. Next moves the first row from "Nature 28" to "Nature 18", which is ten
        // documents on, or one page.
        shadowOf(activity).clickMenuItem(2);
        assertEquals("Nature 18", texts(list, ViewIds.gallery_title).get(0));
        // Previous goes back to the first page, so the first row is "Nature 28" again.
        shadowOf(activity).clickMenuItem(1);
        assertEquals("Nature 28", texts(list, ViewIds.gallery_title).get(0));
    }

    /** The viewer's title and image views. */
    private static ViewGroup shown(Intent intent) throws Exception {
        Activity viewer = open(intent);
        assertEquals("Nature 27", viewer.getTitle());
        // Goes two levels below the content frame to reach the container that holds the title view
        // and the image views. If the viewer's layout nesting changes, this cast or the child
        // counts in the callers will fail.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void choosingADocumentFetchesItAndOpensTheModesViewer() throws Exception {
        // Row 1 is "Nature 27", the document whose count reads "2 images".
        choose(list, 1);
        // The progress dialog must be up while the fetch runs, before the viewer starts.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        ViewGroup gallery = shown(awaitStarted(activity));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // One title view plus one image view for each of the document's two images, so 1 + 2 = 3
        // children.
        assertEquals(1 + 2, gallery.getChildCount());
        // Images load after the viewer is shown, so the test waits for the drawable before it
        // asserts that one is set.
        AppDriver.waitFor(() -> ((ImageView) gallery.getChildAt(2)).getDrawable() != null);
        assertTrue(((ImageView) gallery.getChildAt(2)).getDrawable() != null);

        // In SINGLE mode the same document opens with the title and one image view only, so 1 + 1
        // = 2 children.
        AppSettings.getInstance().setImageViewMode(ImageViewMode.SINGLE);
        choose(list, 1);
        assertEquals(1 + 1, shown(awaitStarted(activity)).getChildCount());
    }

    @Test
    public void aDocumentTheServerDoesNotKnowEndsInTheToast() throws Exception {
        Document unknown = new Document();
        // This id is not among the server's documents, so the fetch fails rather than opening a
        // viewer.
        unknown.put("_id", "unknown");
        activity.openDocument(unknown);
        // The failure arrives asynchronously, so the test waits until some toast text exists
        // before it checks the message.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Request failed...", ShadowToast.getTextOfLatestToast());
        // The failure path must dismiss the loading dialog too, or the dialog would stay up over
        // the list.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aResultWaitsWhilePausedAndReachesTheRecreatedActivity() throws Exception {
        ActivityController<NewActivity> controller =
                Robolectric.buildActivity(NewActivity.class, AppDriver.launchIntent()).setup();
        // The Tags button starts the operation keyed "tags_operation"; the pause comes right
        // after, before its result can be handled.
        controller.get().findViewById(ViewIds.tags).performClick();
        controller.pause();
        // The sleep gives the background work time to finish, and idling the main looper runs
        // whatever it posted; even so, nothing may start while the activity is paused.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(controller.get()));
        // The result has not been handed over yet, so the operation still counts as running.
        assertTrue(controller.get().downloads.isRunning("tags_operation"));
        controller.resume();
        // Resuming hands the held result to the activity, which opens the Tags screen and no
        // longer reports the operation as running.
        assertEquals("Tags", open(awaitStarted(controller.get())).getTitle());
        assertFalse(controller.get().downloads.isRunning("tags_operation"));

        controller.get().findViewById(ViewIds.top).performClick();
        // Recreating right after the click means the Top result reaches the new activity;
        // controller.get() returns that new instance, and it must open the Top screen.
        controller.recreate();
        assertEquals("Top", open(awaitStarted(controller.get())).getTitle());
    }
}
