/*
 * Reads the documents to show from the "documents" intent extra and forwards each tapped one to
 * the subclass's openDocument.
 */
package com.braverex.polydata.components.list;

import com.braverex.polydata.components.fragment.DocumentSelectedListener;
import com.unidev.polydata.Document;
import com.unidev.polydata.DocumentList;
import com.unidev.uiutils.BaseFragmentActivity;

/**
 * Shows the "documents" extra; a choice goes to openDocument.
 */
public abstract class DocumentListActivity extends BaseFragmentActivity implements DocumentSelectedListener {

    public abstract void openDocument(Document doc);

    @Override
    public void onDocumentSelected(Document document) {
        openDocument(document);
    }

    public DocumentList getDocumentList() {
        // Returns null when the intent carries no such extra.
        return getIntent().getParcelableExtra("documents");
    }
}
