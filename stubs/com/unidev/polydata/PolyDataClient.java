// Stand-in for the polydata server's client: every call reads the JSON array of documents at the
// url ({_id, title, date, category, tags, images}) and answers from it.
package com.unidev.polydata;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class PolyDataClient {

    private final String url;

    public PolyDataClient(String url) {
        this.url = url;
    }

    /** Every document, newest "date" first, its image names resolved against the url. */
    private List<Document> readDocuments() {
        try (InputStream in = new URL(url).openStream()) {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<Document> documents = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Document document = Document.fromJson(array.getJSONObject(i));
                List<String> images = new ArrayList<>();
                for (Object image : (List<?>) document.get("images")) {
                    images.add(new URL(new URL(url), "" + image).toString());
                }
                document.put("images", images);
                documents.add(document);
            }
            documents.sort((a, b) -> ("" + b.get("date")).compareTo("" + a.get("date")));
            return documents;
        } catch (Exception e) {
            throw new RuntimeException("Failed to read " + url, e);
        }
    }

    public List<String> getCategories() {
        List<String> categories = new ArrayList<>();
        for (Document document : readDocuments()) {
            if (!categories.contains(document.get("category"))) {
                categories.add((String) document.get("category"));
            }
        }
        return categories;
    }

    /** One {_id: tag, value: count} per tag. */
    public DocumentList getTags() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Document document : readDocuments()) {
            for (Object tag : (List<?>) document.get("tags")) {
                counts.merge("" + tag, 1, Integer::sum);
            }
        }
        DocumentList tags = new DocumentList();
        counts.forEach((name, count) -> {
            Document tag = new Document();
            tag.put("_id", name);
            tag.put("value", count);
            tags.add(tag);
        });
        return tags;
    }

    /** The ten most used tags, most used first. */
    public DocumentList getTop() {
        List<Document> tags = getTags().getList();
        tags.sort((a, b) -> (Integer) b.get("value") - (Integer) a.get("value"));
        DocumentList top = new DocumentList();
        tags.stream().limit(10).forEach(top::add);
        return top;
    }

    public Document getDocument(String id) {
        for (Document document : readDocuments()) {
            if (document.getId().equals(id)) {
                return document;
            }
        }
        throw new RuntimeException("No document " + id);
    }

    /** From the offset on, at most count documents, of the category and with the tag where set. */
    public DocumentList getDocuments(String category, String tag, int offset, int count) {
        DocumentList page = new DocumentList();
        readDocuments().stream()
                .filter(d -> category == null || category.equals(d.get("category")))
                .filter(d -> tag == null || ((List<?>) d.get("tags")).contains(tag))
                .skip(offset).limit(count).forEach(page::add);
        return page;
    }
}
