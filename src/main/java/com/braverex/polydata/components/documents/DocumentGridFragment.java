/*
 * Reuses the whole list fragment, including its adapter and the click listener that reports to
 * onDocumentSelected. It changes only the container layout, the AbsListView id and the cell
 * layout.
 */
package com.braverex.polydata.components.documents;

import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;

/**
 * The list's items in the StaggeredGridView; a cell's click goes to the activity's onGridClick.
 */
public class DocumentGridFragment extends DocumentListFragment {
    @Override
    public int getLayoutId() {
        return ResourceIds.document_grid;
    }

    @Override
    public int getListViewId() {
        return ViewIds.staggeredGridView;
    }

    @Override
    public int getItemLayoutId() {
        return ResourceIds.document_grid_item;
    }
}
