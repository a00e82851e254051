/*
 * Builds a list screen from three layout ids that a subclass supplies and one bindItem hook.
 * onCreateView inflates the layout, reads the list from the arguments and wires an adapter over
 * it. A row click is cast to DocumentSelectedListener on the host activity, so every host must
 * implement that interface. updateDocuments swaps the list later and needs the adapter that
 * onCreateView creates.
 */
package com.braverex.polydata.components.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.braverex.polydata.components.ViewIds;
import com.unidev.polydata.Document;
import com.unidev.polydata.DocumentList;

/**
 * Shows the "document_list" argument in the list view of getLayoutId(), one getItemLayoutId() item
 * per document, each tagged grid_item_data with its position. A chosen item goes to the host
 * activity's onDocumentSelected.
 */
public abstract class DocumentFragmentBase extends Fragment {

    /**
     * The adapter reads this field on every call, so replacing it is enough for the adapter to see
     * new data.
     */
    private DocumentList documents;
    private BaseAdapter adapter;

    public abstract int getLayoutId();

    public abstract int getListViewId();

    public abstract int getItemLayoutId();

    protected abstract void bindItem(Document document, View view);

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Arguments must carry "document_list" before the view is created; with no arguments
        // bundle this line throws.
        documents = getArguments().getParcelable("document_list");
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return documents.getList().size();
            }

            @Override
            public Object getItem(int position) {
                return documents.getList().get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the row id, which the click listener receives.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows scrolled off screen come back through convertView. bindItem must therefore
                // set every view it touches, or a reused row keeps old text.
                View item = convertView != null ? convertView : inflater.inflate(getItemLayoutId(), parent, false);
                // Stored under grid_item_data so that a row view can be matched back to its index
                // in documents.
                item.setTag(ViewIds.grid_item_data, position);
                bindItem(documents.getList().get(position), item);
                return item;
            }
        };
        AbsListView listView = view.findViewById(getListViewId());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                ((DocumentSelectedListener) getActivity()).onDocumentSelected(documents.getList().get(position));
            }
        });
        return view;
    }

    public void updateDocuments(DocumentList documents) {
        this.documents = documents;
        // Also written back to the arguments, so a view rebuilt later by onCreateView reads the
        // new list instead of the first one.
        getArguments().putParcelable("document_list", documents);
        // Throws NullPointerException if called before onCreateView has made the adapter.
        adapter.notifyDataSetChanged();
    }
}
