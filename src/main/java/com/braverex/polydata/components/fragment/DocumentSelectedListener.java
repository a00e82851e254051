/*
 * One callback, reached with that row's Document when a row of a DocumentFragmentBase is tapped.
 */
package com.braverex.polydata.components.fragment;

import com.unidev.polydata.Document;

/**
 * Implemented by the activities that host a DocumentFragmentBase: receives the chosen item.
 */
public interface DocumentSelectedListener {
    void onDocumentSelected(Document document);
}
