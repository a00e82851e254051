/*
 * Opens documents by id: openDocument starts loadDocument, and the inherited load path calls
 * onDocumentLoaded, which passes the fetched Document to openViewer. Paging moves getNavigator()
 * first and then calls refreshFragment. onDocumentSelected is left to subclasses.
 */
package com.braverex.polydata.components.document;

import android.support.v4.app.Fragment;

import com.braverex.polydata.components.fragment.DocumentLoadActivity;
import com.braverex.polydata.components.fragment.DocumentSelectedListener;
import com.unidev.polydata.Document;
import com.unidev.polydata.navigator.NavigatorWithBackend;

/**
 * Pages through getNavigator(); a document fetched by id goes to openViewer.
 */
public abstract class BaseNavigationActivity extends DocumentLoadActivity implements DocumentSelectedListener {

    public abstract NavigatorWithBackend getNavigator();

    protected abstract void openViewer(Document document);

    protected abstract void refreshFragment();

    protected void openDocument(String documentId) {
        loadDocument(documentId);
    }

    @Override
    protected void onDocumentLoaded(Document document) {
        openViewer(document);
    }

    protected Fragment getFragment() {
        return getCurrentFragment();
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected void onPreviousPage() {
        // The order matters: refreshing before moving the navigator would redraw the old page.
        getNavigator().previousPage();
        refreshFragment();
    }

    @Override
    protected void onNextPage() {
        getNavigator().nextPage();
        refreshFragment();
    }
}
