/*
 * Holds a client and a document id set through its setters, and c() asks that client for the
 * document with that id. Both setters must run before c(); with no client set it throws
 * NullPointerException.
 */
package com.braverex.polydata.components.download;

import com.b.a.g;
import com.b.a.h;
import com.unidev.polydata.Document;
import com.unidev.polydata.PolyDataClient;

/**
 * Fetches one document by id from the client.
 */
public class DocumentDownloadTask extends g {

    private PolyDataClient client;
    private String documentId;

    public void setClient(PolyDataClient client) {
        this.client = client;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public Class<? extends h<Document>> b() {
        return DocumentListResponse.class;
    }

    @Override
    public Object c() {
        return client.getDocument(documentId);
    }
}
