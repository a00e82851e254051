// Stand-in for the polydata library's navigator: pages through the client's documents.
package com.unidev.polydata.navigator;

import com.unidev.polydata.DocumentList;
import com.unidev.polydata.PolyDataClient;

public class NavigatorWithBackend {

    private final PolyDataClient client;
    private String category;
    private String tag;
    private int itemPerPage = 10;
    private int page;

    public NavigatorWithBackend(PolyDataClient client) {
        this.client = client;
    }

    public DocumentList getCurrentPageDocs() {
        return client.getDocuments(category, tag, page * itemPerPage, itemPerPage);
    }

    public void nextPage() {
        page++;
    }

    /** Stays on the first page. */
    public void previousPage() {
        page = Math.max(0, page - 1);
    }

    public void startOver() {
        page = 0;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItemPerPage(int itemPerPage) {
        this.itemPerPage = itemPerPage;
    }
}
