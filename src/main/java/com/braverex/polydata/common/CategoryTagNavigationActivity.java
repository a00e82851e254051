/*
 * Lists documents for one category and tag, read from the launching intent's category_key and
 * tag_key extras, through a NewNavigator kept in ObjectCache under "category_navigation".
 * getNavigator builds that navigator on first use with 25 items per page and then reuses it,
 * resetting it with startOver whenever the intent's category or tag differs from the navigator's.
 * createFragment hands the navigator's current page to a list or grid fragment chosen by the
 * AppSettings layout mode, and refreshFragment pushes a fresh page into the existing fragment. A
 * selected document goes to openDocument by id, and openViewer starts the gallery or single image
 * viewer with the document as a Parcelable extra.
 */
package com.braverex.polydata.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braverex.polydata.AppSettings;
import com.braverex.polydata.ImageViewMode;
import com.braverex.polydata.LayoutMode;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.components.document.BaseNavigationActivity;
import com.braverex.polydata.components.documents.DocumentGridFragment;
import com.braverex.polydata.components.documents.DocumentListFragment;
import com.braverex.polydata.components.fragment.DocumentFragmentBase;
import com.braverex.polydata.view.GalleryImageViewActivity;
import com.braverex.polydata.view.SingleImageViewActivity;
import com.origamilabs.library.views.StaggeredGridView;
import com.unidev.core.cache.ObjectCache;
import com.unidev.polydata.Document;
import com.unidev.polydata.PolyAppCore;
import com.unidev.polydata.PolyDataClient;
import com.unidev.polydata.navigator.NavigatorWithBackend;
import com.unidev.polydata.navigator.NewNavigator;

public class CategoryTagNavigationActivity extends BaseNavigationActivity {

	@Override
	public void onDocumentSelected(Document document){
		// Only the id is handed on; turning it back into a document to show is left to
		// openDocument.
		openDocument( document.getId() );
	}
	
	@Override
	protected void openViewer( Document document ){
		// The two checks are independent ifs, so a mode that is neither GALLERY nor SINGLE starts
		// no viewer at all.
		if ( AppSettings.getInstance().getImageViewMode() == ImageViewMode.GALLERY ){
			Intent intent = new Intent( this, GalleryImageViewActivity.class  );
			// The cast requires the Document to implement Parcelable; if it does not, a
			// ClassCastException is thrown here before any activity starts.
			intent.putExtra( "doc", (Parcelable) document );
			startActivity( intent );			
		}

		if ( AppSettings.getInstance().getImageViewMode() == ImageViewMode.SINGLE ){
			Intent intent = new Intent( this, SingleImageViewActivity.class );
			intent.putExtra( "doc", (Parcelable) document );
			startActivity( intent );			
		}		
	}
	
	@Override
	public Fragment createFragment() {
		// Stays null when the layout mode is neither LIST nor GRID, and that null is what gets
		// returned.
		DocumentFragmentBase fragment = null;
		if (AppSettings.getInstance().getLayoutMode() == LayoutMode.LIST) {
			fragment = new DocumentListFragment();
			
			Bundle extras = new Bundle();
			// getNavigator may call startOver first if the intent's filters changed, so the page
			// stored in the arguments is the one after any reset.
			extras.putParcelable( "document_list", getNavigator().getCurrentPageDocs() );
			fragment.setArguments( extras );
		} else if (AppSettings.getInstance().getLayoutMode() == LayoutMode.GRID) {
			fragment = new DocumentGridFragment();
			
			Bundle extras = new Bundle();
			extras.putParcelable( "document_list", getNavigator().getCurrentPageDocs() );			
			fragment.setArguments( extras );
		}
		return fragment;
	}

	/**
	 * Null when the intent carries no category_key; CategoriesActivity sets this extra but not
	 * tag_key, so on that route getTag returns null.
	 */
	public String getCategory() {
		return getIntent().getStringExtra("category_key");
	}
	
	public String getTag() {
		return getIntent().getStringExtra("tag_key");
	}	

	@Override
	public NavigatorWithBackend getNavigator() {
		// Kept in ObjectCache rather than in a field, so every new instance of this activity finds
		// the same navigator and its current page position.
		if (ObjectCache.contains("category_navigation") == false) {
			PolyDataClient polyDataClient = PolyAppCore.getInstance().getPolyDataClient();
			NewNavigator navigator = new NewNavigator(polyDataClient);
			navigator.setCategory(getCategory());
			navigator.setTag(getTag());
			navigator.setItemPerPage(25);
			ObjectCache.put("category_navigation", navigator);
		}

		// renew navigator
		NewNavigator navigator = (NewNavigator) ObjectCache.get("category_navigation");
		// A null category on the intent matches only a null in the navigator; otherwise the
		// comparison is case-sensitive, so "Cats" against "cats" resets the navigator.
		if (getCategory() == null ? navigator.getCategory() != null
				: getCategory().equals(navigator.getCategory()) == false) {
			navigator.setCategory(getCategory());
			// startOver runs after setCategory so the restart uses the new category.
			navigator.startOver();
		}

		// The tag is compared case-insensitively, so intent tag "cats" against navigator tag
		// "Cats" keeps the current page; equalsIgnoreCase(null) returns false, so a non-null
		// intent tag with a null navigator tag does reset.
		if (getTag() == null ? navigator.getTag() != null
				: getTag().equalsIgnoreCase( navigator.getTag() ) == false) {
			navigator.setTag(getTag());
			navigator.startOver();
		}		
		
		return navigator;
	}

	@Override
	protected void refreshFragment() {
		// The cast needs getFragment to return a DocumentListFragment or a subclass of it,
		// otherwise a ClassCastException is thrown here.
		DocumentListFragment fragment = (DocumentListFragment) getFragment();
		fragment.updateDocuments(getNavigator().getCurrentPageDocs());
	}

	public void onGridClick(View view) {
		// The tag holds the item's position, passed as both position and id.
		int position = (int) view.getTag(ViewIds.grid_item_data);
		((StaggeredGridView)view.getParent()).performItemClick(view, position, position);
	}

	
}
