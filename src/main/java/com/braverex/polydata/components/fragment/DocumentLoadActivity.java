/*
 * Fetches a single document by id in the background and hands it to subclasses through
 * onDocumentLoaded. loadDocument shows a loading dialog and starts a DocumentDownloadTask in the
 * downloads manager under the key "document_downloading". onOperationFinished then hides the
 * dialog and either delivers the result or logs and toasts the error. The lifecycle overrides
 * forward onCreate, onPause, onResume and onSaveInstanceState to the same manager, attaching it in
 * onCreate with the saved state.
 */
package com.braverex.polydata.components.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.braverex.polydata.components.download.DocumentDownloadTask;
import com.braverex.polydata.components.download.DocumentListResponse;
import com.operations.manager.OperationManager;
import com.unidev.polydata.Document;
import com.unidev.polydata.PolyAppCore;
import com.unidev.uiutils.BaseFragmentActivity;
import com.unidev.uiutils.LoadingDialog;

public abstract class DocumentLoadActivity extends BaseFragmentActivity {

    public final OperationManager downloads = new OperationManager();

    /**
     * The dialog stays up until onOperationFinished runs, on success and on failure alike.
     */
    protected void loadDocument(String documentId) {
        LoadingDialog.show(this, "Loading...");
        DocumentDownloadTask operation = new DocumentDownloadTask();
        operation.setClient(PolyAppCore.getInstance().getPolyDataClient());
        operation.setDocumentId(documentId);
        downloads.start(operation, "document_downloading", true);
    }

    protected abstract void onDocumentLoaded(Document document);

    protected boolean isDownloading() {
        // Uses the same key that loadDocument starts with, so it reports on this download alone
        // and not on other operations in the manager.
        return downloads.isRunning("document_downloading");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloads.attach(this, savedInstanceState);
    }

    public void onOperationFinished(DocumentListResponse response) {
        LoadingDialog.hide();
        if (response.isSuccessful()) {
            onDocumentLoaded(response.getResult());
        } else {
            Log.e("navigation", "Failed to fetch result list " + response.getError());
            Toast.makeText(getApplicationContext(), "Request failed...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        downloads.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        downloads.resume();

        // If the download is still running when the screen returns, the loading dialog is shown
        // again, so the indicator stays up mid-download.
        if (isDownloading()) {
            LoadingDialog.show(this, "Loading...");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the manager's state into the bundle that onCreate later passes back to
        // downloads.attach.
        downloads.saveState(outState);
    }
}
