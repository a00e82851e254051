/*
 * Shows the category list inherited from BaseListActivity under the title "Categories", and when
 * one is picked opens CategoryTagNavigationActivity with that category's name in the category_key
 * extra.
 */
package com.braverex.polydata.categories;

import android.content.Intent;
import android.os.Bundle;

import com.braverex.polydata.common.CategoryTagNavigationActivity;
import com.braverex.polydata.components.category.BaseListActivity;
import com.unidev.polydata.Document;

public class CategoriesActivity extends BaseListActivity {
	
	@Override
	public void onCategorySelected(Document document){
		Intent intent = new Intent( this, CategoryTagNavigationActivity.class );
		// Concatenating with "" always yields a String; if the document has no category entry and
		// get returns null, the extra becomes the text "null" rather than a missing extra, and
		// getCategory on the receiving side returns that text.
		intent.putExtra( "category_key", "" + document.get( "category" ) );
		startActivity( intent );
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Categories");
	}	
}
