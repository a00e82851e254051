/*
 * Supplies a TagsFragment built from the document list passed in the intent extra "documents",
 * sorted so the entry with the highest "value" comes first, with the drawer and navigation turned
 * off.
 */
package com.braverex.polydata.components.tags;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.braverex.polydata.components.fragment.FragmentProvider;
import com.unidev.polydata.DocumentList;
import com.unidev.uiutils.BaseFragmentActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public abstract class SortedListActivity extends BaseFragmentActivity implements FragmentProvider {

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public Fragment createFragment() {

        TagsFragment fragment = new TagsFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its data from the "document_list" argument; getDocumentList is called
        // for each new fragment, so the sort runs each time too.
        bundle.putParcelable("document_list", getDocumentList());
        fragment.setArguments(bundle);

        return fragment;
    }

    public DocumentList getDocumentList() {
        DocumentList documentList = getIntent().getParcelableExtra("documents");
        // Without the extra, an empty DocumentList is used and no sort runs.
        if (documentList == null) {
            documentList = new DocumentList();
        } else {
            // need to sort, highest "value" first

            Collections.sort(documentList.getList(), new Comparator<Object>() {

                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByValue((Map)lhs, (Map)rhs);
                }

                // Sorts in place, highest first: each entry is cast to a Map and its "value" is
                // turned into a string and parsed as a long. For lhs 3 and rhs 10, 10.compareTo(3)
                // is positive, so 10 is placed before 3.
                public int compareByValue(Map<String, Object> a, Map<String, Object> b) {
                    Long valueA = Long.parseLong("" + a.get("value"));
                    Long valueB = Long.parseLong("" + b.get("value"));

                    return valueB.compareTo(valueA);

                }
            });


        }
        return documentList;
    }


}
