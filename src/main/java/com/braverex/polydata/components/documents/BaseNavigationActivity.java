/*
 * Unlike the id-based variant in the document package, a tapped Document goes straight to
 * openDocument with no fetch. Paging moves the navigator and then calls refreshList.
 * trackedOperations holds operation keys that onResume checks against the inherited downloads
 * tracker.
 */
package com.braverex.polydata.components.documents;

import com.braverex.polydata.components.fragment.DocumentLoadActivity;
import com.braverex.polydata.components.fragment.DocumentSelectedListener;
import com.unidev.polydata.Document;
import com.unidev.polydata.navigator.NavigatorWithBackend;
import com.unidev.uiutils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through getNavigator() and shows the loading dialog again on resume while one of
 * trackedOperations runs.
 */
public abstract class BaseNavigationActivity extends DocumentLoadActivity implements DocumentSelectedListener {

    /**
     * Subclasses add the keys of the operations they start; nothing here removes them.
     */
    protected final List<String> trackedOperations = new ArrayList<String>();

    public abstract void openDocument(Document doc);

    protected abstract void refreshList();

    public abstract NavigatorWithBackend getNavigator();

    @Override
    public void onDocumentSelected(Document document) {
        openDocument(document);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected void onPreviousPage() {
        getNavigator().previousPage();
        refreshList();
    }

    @Override
    protected void onNextPage() {
        getNavigator().nextPage();
        refreshList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (String key : trackedOperations) {
            // Show is called once per running key, so two running keys call it twice. When no key
            // is running, no dialog appears.
            if (downloads.isRunning(key)) {
                LoadingDialog.show(this, "Loading...");
            }
        }
    }
}
