/*
 * Adds a title and the selection step to the inherited list. A tapped tag's id goes out as
 * "tag_key" to CategoryTagNavigationActivity; the tests expect row 0 to send sky.
 */
package com.braverex.polydata.tags;

import android.content.Intent;
import android.os.Bundle;

import com.braverex.polydata.common.CategoryTagNavigationActivity;
import com.braverex.polydata.components.fragment.DocumentSelectedListener;
import com.braverex.polydata.components.tags.SortedListActivity;
import com.unidev.polydata.Document;

/**
 * Tags with their document counts; a choice opens the documents that bear the tag.
 */
public class TagsActivity extends SortedListActivity implements DocumentSelectedListener {

    @Override
    public void onDocumentSelected(Document document) {
        Intent intent = new Intent(this, CategoryTagNavigationActivity.class);
        // The document's id is sent, not a title field.
        intent.putExtra("tag_key", document.getId());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Tags");
    }
}
