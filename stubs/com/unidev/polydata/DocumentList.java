// Stand-in for the polydata library's DocumentList: a list of Documents that can travel in an Intent.
package com.unidev.polydata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DocumentList implements Parcelable {

    public static final Creator<DocumentList> CREATOR = new Creator<DocumentList>() {
        @Override
        public DocumentList createFromParcel(Parcel in) {
            DocumentList documentList = new DocumentList();
            in.readTypedList(documentList.list, Document.CREATOR);
            return documentList;
        }

        @Override
        public DocumentList[] newArray(int size) {
            return new DocumentList[size];
        }
    };

    private final List<Document> list = new ArrayList<Document>();

    public List<Document> getList() {
        return list;
    }

    public void add(Document document) {
        list.add(document);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(list);
    }
}
