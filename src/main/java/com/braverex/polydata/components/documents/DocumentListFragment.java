/*
 * Supplies the default layout ids for a document list and fills each row from the document's title
 * and images fields.
 */
package com.braverex.polydata.components.documents;

import android.view.View;
import android.widget.TextView;

import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.fragment.DocumentFragmentBase;
import com.unidev.polydata.Document;

import java.util.List;

/**
 * A document's title and its image count, one row each.
 */
public class DocumentListFragment extends DocumentFragmentBase {
    @Override
    public int getLayoutId() {
        return ResourceIds.tags_list;
    }

    @Override
    public int getListViewId() {
        return ViewIds.listView;
    }

    @Override
    public int getItemLayoutId() {
        return ResourceIds.document_list_item;
    }

    /**
     * images must hold a List, or the cast fails. A list of three yields "3 images", and an absent
     * title shows as null.
     */
    @Override
    protected void bindItem(Document document, View view) {
        ((TextView) view.findViewById(ViewIds.gallery_title)).setText("" + document.get("title"));
        ((TextView) view.findViewById(ViewIds.image_count))
                .setText(((List<?>) document.get("images")).size() + " images");
    }
}
