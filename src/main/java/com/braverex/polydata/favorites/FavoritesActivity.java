/*
 * Lists the favorite documents and opens a tapped one in the viewer chosen by the image view
 * setting. The fragment is a list or a grid, depending on the layout mode. Both receive
 * getDocumentList under the "document_list" argument. Grid cells forward their clicks through
 * onGridClick to the enclosing StaggeredGridView.
 */
package com.braverex.polydata.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braverex.polydata.AppSettings;
import com.braverex.polydata.ImageViewMode;
import com.braverex.polydata.LayoutMode;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.documents.DocumentGridFragment;
import com.braverex.polydata.components.documents.DocumentListFragment;
import com.braverex.polydata.components.fragment.DocumentFragmentBase;
import com.braverex.polydata.components.list.DocumentListActivity;
import com.braverex.polydata.view.GalleryImageViewActivity;
import com.braverex.polydata.view.SingleImageViewActivity;
import com.origamilabs.library.views.StaggeredGridView;
import com.unidev.polydata.Document;

public class FavoritesActivity extends DocumentListActivity {
    @Override
    public void openDocument(Document doc) {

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
    public Fragment createFragment() {
        DocumentFragmentBase fragmentBase = null;
        // Only the fragment type differs between the two branches; both carry the same argument
        // key that the fragments read.
        if (AppSettings.getInstance().getLayoutMode() == LayoutMode.LIST) {
            fragmentBase = new DocumentListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("document_list", getDocumentList());
            fragmentBase.setArguments(bundle);
        } else

        if (AppSettings.getInstance().getLayoutMode() == LayoutMode.GRID) {
            fragmentBase = new DocumentGridFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("document_list", getDocumentList());
            fragmentBase.setArguments(bundle);
        }

        return fragmentBase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Favorites");
    }

    public void onGridClick(View view) {
        // The cell's position is kept as a tag under ViewIds.grid_item_data. It is passed as both
        // the position and the id of the item click, and the cast requires the cell's parent to be
        // the StaggeredGridView.
        int position = (int) view.getTag(ViewIds.grid_item_data);
        ((StaggeredGridView)view.getParent()).performItemClick(view, position, position);
    }
}
