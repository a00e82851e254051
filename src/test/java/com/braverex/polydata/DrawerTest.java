/*
 * Each test starts from the launcher activity, opened in the constructor, and walks the drawer,
 * lists and viewers through AppDriver. It checks the results against the data behind the
 * configured client. Shared state lives in the AppSettings and PolyAppCore singletons, which tests
 * read directly or replace. A viewer is recognized by the "doc" extra of the intent that starts
 * it.
 */
package com.braverex.polydata;

import static com.braverex.polydata.AppDriver.awaitStarted;
import static com.braverex.polydata.AppDriver.choose;
import static com.braverex.polydata.AppDriver.nextStarted;
import static com.braverex.polydata.AppDriver.open;
import static com.braverex.polydata.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braverex.polydata.common.CategoryTagNavigationActivity;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.tags.TagsActivity;
import com.unidev.polydata.Document;
import com.unidev.polydata.PolyAppCore;
import com.unidev.polydata.PolyDataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The drawer's screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final Activity home;

    public DrawerTest() throws Exception {
        // This runs before every test, since JUnit makes a new instance for each test method.
        home = open(AppDriver.launchIntent());
    }

    /**
     * Clicks the drawer view with the given id and opens the activity the click starts, waiting in
     * case it starts later.
     */
    private Activity fromDrawer(int entry) throws Exception {
        home.findViewById(entry).performClick();
        return open(awaitStarted(home));
    }

    private Activity navigation(String key, String value) throws Exception {
        // Opens the navigation screen directly, keyed by category_key or tag_key.
        return open(new Intent(home, CategoryTagNavigationActivity.class).putExtra(key, value));
    }

    private static AbsListView list(Activity activity) {
        return activity.findViewById(ViewIds.listView);
    }

    /** The document that the activity's next screen, a viewer, is to show. */
    private static String viewed(Activity activity) throws Exception {
        // Waits for the activity to start the viewer, then returns the id of the Document in its
        // "doc" extra.
        return ((Document) awaitStarted(activity).getParcelableExtra("doc")).getId();
    }

    @Test
    public void categoriesInLoaderOrderOpenTheirDocumentsPaged() throws Exception {
        Activity categories = fromDrawer(ViewIds.categories);
        // The rows must keep the order the client returned; there are three categories here.
        assertEquals(Arrays.asList("City", "Nature", "animals"), texts(list(categories), ViewIds.category));

        // Row 1 is Nature. Its start is read with nextStarted and no waiting, so the category
        // screen is expected to start synchronously.
        choose(list(categories), 1);
        Activity nature = open(nextStarted(categories));
        // The first Nature screen shows 25 documents. The third menu entry, index 2, then leaves
        // exactly three, titled from Nature 3 down.
        assertEquals(25, list(nature).getAdapter().getCount());
        shadowOf(nature).clickMenuItem(2);
        assertEquals(Arrays.asList("Nature 3", "Nature 2", "Nature 1"), texts(list(nature), ViewIds.gallery_title));
        // Tapping the first of those three opens the viewer for id n3.
        choose(list(nature), 0);
        assertEquals("n3", viewed(nature));
    }

    @Test
    public void noCategoriesEndInTheToast() throws Exception {
        // A temp file holding an empty JSON array serves as the data source through its file URI.
        File empty = File.createTempFile("polydata", ".json");
        Files.write(empty.toPath(), "[]".getBytes());
        PolyAppCore.getInstance().setPolyDataClient(new PolyDataClient(empty.toURI().toString()));

        home.findViewById(ViewIds.categories).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // An empty category result shows this toast and starts no screen.
        assertEquals("Request failed...", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
    }

    @Test
    public void tagsAndTopByCountOpenTheirDocuments() throws Exception {
        Activity tags = fromDrawer(ViewIds.tags);
        assertEquals("Tags", tags.getTitle());
        // Eleven tags, led by sky with count 11; tapping sky sends it as tag_key.
        assertEquals(11, list(tags).getAdapter().getCount());
        assertEquals("sky", texts(list(tags), ViewIds.tag_title).get(0));
        assertEquals("11", texts(list(tags), ViewIds.tag_count).get(0));
        choose(list(tags), 0);
        assertEquals("sky", nextStarted(tags).getStringExtra("tag_key"));
        // A TagsActivity opened straight from an intent, without the drawer, shows no rows.
        assertEquals(0, list(open(new Intent(home, TagsActivity.class))).getAdapter().getCount());

        Activity top = fromDrawer(ViewIds.top);
        assertEquals("Top", top.getTitle());
        // Top shows ten rows; the tenth has count 2, and row 1 sends sea.
        assertEquals("2", texts(list(top), ViewIds.tag_count).get(9));
        assertEquals(10, list(top).getAdapter().getCount());
        choose(list(top), 1);
        assertEquals("sea", nextStarted(top).getStringExtra("tag_key"));
    }

    @Test
    public void theNavigatorFollowsTheExtras() throws Exception {
        // A category key and a tag key each select the list: City yields 1 row, sky 11 and Nature
        // 25, the same as the first Nature screen above.
        assertEquals(1, list(navigation("category_key", "City")).getAdapter().getCount());
        assertEquals(11, list(navigation("tag_key", "sky")).getAdapter().getCount());
        assertEquals(25, list(navigation("category_key", "Nature")).getAdapter().getCount());
    }

    @Test
    public void aFavoriteIsKeptAndOpensStraightAway() throws Exception {
        // Row 1 of the home list is the document with id n27, titled Nature 27, as the favorites
        // check below shows.
        choose(list(home), 1);
        Activity viewer = open(awaitStarted(home));
        // Menu item 0 is the viewer's only entry, the favorites one.
        shadowOf(viewer).clickMenuItem(0);
        AppSettings.getInstance().load(home);

        Activity favorites = fromDrawer(ViewIds.favorites);
        // The favorites screen lists exactly the one stored document, and tapping it starts the
        // viewer at once with id n27.
        assertEquals(Arrays.asList("Nature 27"), texts(list(favorites), ViewIds.gallery_title));
        choose(list(favorites), 0);
        assertEquals("n27", viewed(favorites));
    }

    @Test
    public void settingsApplyOrCancelAndTheGridOpensDocuments() throws Exception {
        Activity settings = fromDrawer(ViewIds.settings);
        ((RadioButton) settings.findViewById(ViewIds.layoutGrid)).setChecked(true);
        // Cancel finishes the screen without writing, so the stored layout stays at its LIST
        // default even though the grid button was checked.
        settings.findViewById(ViewIds.cancel).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(LayoutMode.LIST, AppSettings.getInstance().getLayoutMode());

        settings = fromDrawer(ViewIds.settings);
        ((RadioButton) settings.findViewById(ViewIds.layoutGrid)).setChecked(true);
        ((RadioButton) settings.findViewById(ViewIds.viewSingle)).setChecked(true);
        // Apply with grid and single checked commits both modes, and the image mode reads back as
        // SINGLE.
        settings.findViewById(ViewIds.apply).performClick();
        assertTrue(settings.isFinishing());
        AppSettings.getInstance().load(home);
        assertEquals(ImageViewMode.SINGLE, AppSettings.getInstance().getImageViewMode());

        // The started intent is the New screen. After its third menu entry and an idle looper, the
        // second grid cell opens n17.
        Activity grid = open(nextStarted(settings));
        shadowOf(grid).clickMenuItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) grid.findViewById(ViewIds.staggeredGridView)).getChildAt(1).performClick();
        assertEquals("n17", viewed(grid));
        // A City navigation screen also shows the grid because the stored layout is now GRID; its
        // first cell opens c1.
        Activity city = navigation("category_key", "City");
        ((ViewGroup) city.findViewById(ViewIds.staggeredGridView)).getChildAt(0).performClick();
        assertEquals("c1", viewed(city));
    }

    @Test
    public void anEntryThatIsNotEnabledIsHiddenAndAboutShowsTheVersion() throws Exception {
        // This is the singleton's live set, so removing ABOUT affects the next screen opened. The
        // finally block puts it back even if the assertion fails.
        AppSettings.getInstance().getEnabledMenuItems().remove(MenuItem.ABOUT);
        try {
            assertEquals(View.GONE, open(AppDriver.launchIntent()).findViewById(ViewIds.aboutLayout).getVisibility());
        } finally {
            AppSettings.getInstance().getEnabledMenuItems().add(MenuItem.ABOUT);
        }
        // The About screen's first content view is a TextView that holds the app name and version.
        View about = ((ViewGroup) fromDrawer(ViewIds.about).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("PolyData 1.0", ((TextView) about).getText().toString());
    }
}
