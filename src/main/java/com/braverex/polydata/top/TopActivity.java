/*
 * Overrides onCreate alone and sets its title after the parent's, so the parent's "Tags" title is
 * replaced.
 */
package com.braverex.polydata.top;

import android.os.Bundle;

import com.braverex.polydata.tags.TagsActivity;

/**
 * The most used tags, shown and chosen as in TagsActivity.
 */
public class TopActivity extends TagsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Top");
    }
}
