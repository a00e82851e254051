/*
 * Hosts a CategoryFragment over the list passed in the "documents" intent extra. A tap on a row
 * travels from the fragment to onDocumentSelected and then to the subclass's onCategorySelected.
 * The host itself builds no views; it only supplies the fragment with its arguments.
 */
package com.braverex.polydata.components.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.documents.DocumentListFragment;
import com.braverex.polydata.components.fragment.DocumentSelectedListener;
import com.unidev.polydata.Document;
import com.unidev.uiutils.BaseFragmentActivity;

/**
 * Lists the "documents" extra by "category"; a choice goes to onCategorySelected.
 */
public abstract class BaseListActivity extends BaseFragmentActivity implements DocumentSelectedListener {

    public abstract void onCategorySelected(Document document);

    @Override
    public void onDocumentSelected(Document document) {
        onCategorySelected(document);
    }

    @Override
    public Fragment createFragment() {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        // The extra is stored under a new key here because DocumentFragmentBase looks only under
        // "document_list".
        bundle.putParcelable("document_list", getIntent().getParcelableExtra("documents"));
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The list's layout, one category an item. */
    public static class CategoryFragment extends DocumentListFragment {
        @Override
        public int getItemLayoutId() {
            // Keeps the parent's tags_list layout and listView and swaps only the row layout.
            return ResourceIds.category_list_item;
        }

        /**
         * A document without a category field shows the text null, which comes from string
         * concatenation.
         */
        @Override
        protected void bindItem(Document document, View view) {
            ((TextView) view.findViewById(ViewIds.category)).setText("" + document.get("category"));
        }
    }
}
