/*
 * Drives the "New" browsing screen, showing the shared navigator's current page as a list or a
 * grid. A tapped document opens only after it is downloaded by id. Drawer entries for categories,
 * tags and top start background operations under fixed keys and show a loading dialog; the
 * matching onOperationFinished overload opens the result screen with the list in the "documents"
 * extra. Favorites, about and settings open their screens directly, and entries missing from the
 * enabled menu items are hidden.
 */
package com.braverex.polydata.newnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.braverex.msutils.activity.MsAboutActivity;
import com.braverex.polydata.AppSettings;
import com.braverex.polydata.ImageViewMode;
import com.braverex.polydata.LayoutMode;
import com.braverex.polydata.MenuItem;
import com.braverex.polydata.categories.CategoriesActivity;
import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.category.CategoriesResponse;
import com.braverex.polydata.components.category.CategoryLoader;
import com.braverex.polydata.components.documents.BaseNavigationActivity;
import com.braverex.polydata.components.documents.DocumentGridFragment;
import com.braverex.polydata.components.documents.DocumentListFragment;
import com.braverex.polydata.components.fragment.DocumentFragmentBase;
import com.braverex.polydata.components.settings.SettingsActivity;
import com.braverex.polydata.components.tags.TagsOperation;
import com.braverex.polydata.components.tags.TagsResponse;
import com.braverex.polydata.components.top.TopOperation;
import com.braverex.polydata.components.top.TopResponse;
import com.braverex.polydata.favorites.FavoritesActivity;
import com.braverex.polydata.tags.TagsActivity;
import com.braverex.polydata.top.TopActivity;
import com.braverex.polydata.view.GalleryImageViewActivity;
import com.braverex.polydata.view.SingleImageViewActivity;
import com.origamilabs.library.views.StaggeredGridView;
import com.unidev.polydata.Document;
import com.unidev.polydata.DocumentList;
import com.unidev.polydata.PolyAppCore;
import com.unidev.polydata.navigator.NavigatorWithBackend;
import com.unidev.uiutils.LoadingDialog;

public class NewActivity extends BaseNavigationActivity {
    @Override
    public void openDocument(Document doc) {
        // Only the id is used here: the full document is fetched, and the viewer opens later from
        // onDocumentLoaded rather than from this method.
        loadDocument(doc.getId());
    }

    @Override
    protected void onDocumentLoaded(Document doc) {

        // The loaded document goes in the "doc" extra; a mode that is neither GALLERY nor SINGLE
        // opens no viewer.
        if (AppSettings.getInstance().getImageViewMode() == ImageViewMode.GALLERY) {
            Intent intent = new Intent(this, GalleryImageViewActivity.class);
            intent.putExtra("doc", (Parcelable) doc);
            startActivity(intent);
        }

        if (AppSettings.getInstance().getImageViewMode() == ImageViewMode.SINGLE) {
            Intent intent = new Intent(this, SingleImageViewActivity.class);
            intent.putExtra("doc", (Parcelable) doc);
            startActivity(intent);
        }

    }

    @Override
    protected boolean isDrawerEnabled() {
        // Turns the side drawer on; getDrawerLayoutId supplies its layout resource.
        return true;
    }

    @Override
    public Fragment createFragment() {
        // The fragment receives the navigator's current page under "document_list"; refreshList
        // later pushes newer pages into this same fragment instead of building a new one.
        DocumentFragmentBase fragmentBase = null;
        if (AppSettings.getInstance().getLayoutMode() == LayoutMode.LIST) {
            fragmentBase = new DocumentListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("document_list", getNavigator().getCurrentPageDocs());
            fragmentBase.setArguments(bundle);
        } else if (AppSettings.getInstance().getLayoutMode() == LayoutMode.GRID) {
            fragmentBase = new DocumentGridFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("document_list", getNavigator().getCurrentPageDocs());
            fragmentBase.setArguments(bundle);
        }

        return fragmentBase;
    }

    @Override
    public NavigatorWithBackend getNavigator() {
        // The navigator comes from the app-wide PolyAppCore instance, so its page state is not
        // held in this activity.
        return PolyAppCore.getInstance().getNewNavigator();
    }

    @Override
    protected void refreshList() {
        // The casts assume the current fragment was built by createFragment under the same layout
        // mode. A list fragment is updated only in LIST mode, and a grid fragment only in GRID
        // mode.
        if (AppSettings.getInstance().getLayoutMode() == LayoutMode.LIST) {
            ((DocumentListFragment) getCurrentFragment())
                    .updateDocuments(getNavigator().getCurrentPageDocs());
        }

        if (AppSettings.getInstance().getLayoutMode() == LayoutMode.GRID) {
            ((DocumentGridFragment) getCurrentFragment())
                    .updateDocuments(getNavigator().getCurrentPageDocs());
        }
    }

    @Override
    protected Integer getDrawerLayoutId() {
        return ResourceIds.drawer;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "categories_operation", "tags_operation" and "top_operation" match the keys the drawer
        // handlers pass to downloads.start.
        trackedOperations.add("categories_operation");
        trackedOperations.add("tags_operation");
        trackedOperations.add("top_operation");
        setTitle("New");

    }



    public void onGridClick(View view) {
        // Reads the cell's position from its tag and replays it as an item click on the parent
        // grid, passing the position again as the row id.
        int position = (int) view.getTag(ViewIds.grid_item_data);

        ((StaggeredGridView)view.getParent()).performItemClick(view, position, position);


    }

    /**
     * On success the categories result goes to CategoriesActivity in the "documents" extra. On
     * failure the error is logged under the "navigation" tag and a short toast is shown.
     */
    public void onOperationFinished(CategoriesResponse response) {
        LoadingDialog.hide();
        if (response.isSuccessful()) {
            Intent intent = new Intent(this, CategoriesActivity.class);
            intent.putExtra("documents", response.getResult());
            startActivity(intent);
        } else {
            Log.e("navigation", "CategoriesListResponse " + response.getError());
            Toast.makeText(getApplicationContext(), "Request failed...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for the tags operation, with TagsActivity receiving the result as "documents".
     */
    public void onOperationFinished(TagsResponse response) {
        LoadingDialog.hide();
        if (response.isSuccessful()) {
            Intent intent = new Intent(this, TagsActivity.class);
            intent.putExtra("documents", response.getResult());
            startActivity(intent);
        } else {
            Log.e("navigation", "TagsListResponse " + response.getError());
            Toast.makeText(getApplicationContext(), "Request failed...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for the top operation, opening TopActivity.
     */
    public void onOperationFinished(TopResponse response) {
        LoadingDialog.hide();
        if (response.isSuccessful()) {
            Intent intent = new Intent(this, TopActivity.class);
            intent.putExtra("documents", response.getResult());
            startActivity(intent);
        } else {
            Log.e("navigation", "Top List " + response.getError());
            Toast.makeText(getApplicationContext(), "Request failed...", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        // The drawer entries are wired on every resume, after super.onResume, so the enabled menu
        // items are read again each time the screen returns.
        super.onResume();

        // Each entry follows the same pattern: when enabled, its icon gets a click listener;
        // otherwise its whole layout, not just the icon, is set to GONE.
        final View categoriesLayout = findViewById(ViewIds.categoriesLayout);
        ImageView categoriesView = findViewById(ViewIds.categories);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.CATEGORIES)) {
            categoriesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the drawer from its start edge before anything else in the handler
                    // runs.
                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    // The dialog is hidden in onOperationFinished(CategoriesResponse), on success
                    // or failure.
                    LoadingDialog.show(NewActivity.this, "Loading...");

                    // The loader is started without a client or other settings, unlike the
                    // document download task.
                    CategoryLoader operation = new CategoryLoader();
                    downloads.start(operation, "categories_operation", true);
                }
            });
        } else {
            categoriesLayout.setVisibility(View.GONE);
        }

        final View tagsLayout = findViewById(ViewIds.tagsLayout);
        ImageView tagsView = findViewById(ViewIds.tags);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.TAGS)) {
            tagsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    LoadingDialog.show(NewActivity.this, "Loading...");

                    // Same steps as categories, under the "tags_operation" key, ending in
                    // onOperationFinished(TagsResponse).
                    TagsOperation operation = new TagsOperation();
                    downloads.start(operation, "tags_operation", true);
                }
            });
        } else {
            tagsLayout.setVisibility(View.GONE);
        }

        final View topLayout = findViewById(ViewIds.topLayout);
        ImageView topView = findViewById(ViewIds.top);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.TOP)) {
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    LoadingDialog.show(NewActivity.this, "Loading...");

                    // Same steps again, under "top_operation", ending in
                    // onOperationFinished(TopResponse).
                    TopOperation operation = new TopOperation();
                    downloads.start(operation, "top_operation", true);
                }
            });
        } else {
            topLayout.setVisibility(View.GONE);
        }

        final View favoritesLayout = findViewById(ViewIds.favoritesLayout);
        ImageView favoritesView = findViewById(ViewIds.favorites);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.FAVORITES)) {
            favoritesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    // Favorites are read from the settings at click time and passed straight to
                    // FavoritesActivity, with no loading dialog or background operation.
                    DocumentList documentList = AppSettings.getInstance().getFavorites();
                    Intent intent = new Intent(NewActivity.this, FavoritesActivity.class);
                    intent.putExtra("documents", documentList);
                    startActivity(intent);

                }
            });
        } else {
            favoritesLayout.setVisibility(View.GONE);
        }

        final View aboutLayout = findViewById(ViewIds.aboutLayout);
        ImageView aboutView = findViewById(ViewIds.about);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.ABOUT)) {
            aboutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    // About and settings open their screens at once; the only step before that is
                    // closing the drawer.
                    Intent intent = new Intent(NewActivity.this, MsAboutActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            aboutLayout.setVisibility(View.GONE);
        }

        final View settingsLayout = findViewById(ViewIds.settingsLayout);
        ImageView settingsView = findViewById(ViewIds.settings);
        if (AppSettings.getInstance().getEnabledMenuItems().contains(MenuItem.SETTINGS)) {
            settingsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DrawerLayout drawerLayout = findViewById(ViewIds.drawer);
                    drawerLayout.closeDrawer(Gravity.START);

                    Intent intent = new Intent(NewActivity.this, SettingsActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            settingsLayout.setVisibility(View.GONE);
        }

    }
}
