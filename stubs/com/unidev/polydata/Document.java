// Stand-in for the polydata library's Document: a map of a document's fields that can travel in an Intent.
package com.unidev.polydata;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Document extends HashMap<String, Object> implements Parcelable {

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            Document document = new Document();
            in.readMap(document, Document.class.getClassLoader());
            return document;
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    public String getId() {
        return (String) get("_id");
    }

    /** A document from its JSON form, arrays as lists. */
    public static Document fromJson(JSONObject json) throws JSONException {
        Document document = new Document();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    list.add(((JSONArray) value).get(i));
                }
                value = list;
            }
            document.put(key, value);
        }
        return document;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeMap(this);
    }
}
