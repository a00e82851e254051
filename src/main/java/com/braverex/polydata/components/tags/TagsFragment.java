/*
 * Shows each document as a row holding a tag name and its count, using the tags list layout and
 * its item layout.
 */
package com.braverex.polydata.components.tags;

import android.view.View;
import android.widget.TextView;

import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.fragment.DocumentFragmentBase;
import com.unidev.polydata.Document;

public class TagsFragment extends DocumentFragmentBase {
    @Override
    public int getLayoutId() {
        return ResourceIds.tags_list;
    }

    @Override
    protected void bindItem(Document document, View view) {

        TextView title = view.findViewById(ViewIds.tag_title);
        TextView count = view.findViewById(ViewIds.tag_count);

        // "_id" holds the tag text and "value" its count; the empty-string prefix turns each into
        // text, so a missing field shows as "null".
        title.setText("" + document.get("_id"));
        count.setText("" + document.get("value"));

    }

    @Override
    public int getListViewId() {
        return ViewIds.listView;
    }

    @Override
    public int getItemLayoutId() {
        return ResourceIds.tags_list_item;
    }

}
