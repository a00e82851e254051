/*
 * Fetches the category names from the shared PolyDataClient and turns each into a Document with a
 * single "category" entry, collected into a DocumentList sorted by name. c() returns that list and
 * b() returns CategoriesResponse.class, while a null or empty answer from the client throws
 * instead of producing an empty list.
 */
package com.braverex.polydata.components.category;

import com.b.a.g;
import com.b.a.h;
import com.unidev.polydata.Document;
import com.unidev.polydata.DocumentList;
import com.unidev.polydata.PolyAppCore;
import com.unidev.polydata.PolyDataClient;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CategoryLoader extends g {

	@Override
	public Class<? extends h<DocumentList>> b() {
		return CategoriesResponse.class;
	}

	@Override
	public Object c() {
		return loadCategories();
	}

	public DocumentList loadCategories() {
		
		PolyDataClient polyDataClient = PolyAppCore.getInstance().getPolyDataClient();
		
		List<String> categories = polyDataClient.getCategories();

		// Null and empty are both treated as a failure, so the caller gets a RuntimeException
		// rather than an empty category list.
		if ( categories == null || categories.isEmpty() ){
			throw new RuntimeException( "Failed to download categories" );
		}
		
		DocumentList categoryList = new DocumentList();

		for (String category : categories) {
			Document document = new Document();
			document.put( "category", category );
			categoryList.add( document );
		}
		
        // Sorting after the loop orders the documents regardless of the order in which the client
        // returned the names.
        Collections.sort(categoryList.getList(), new Comparator<Map<String, Object>>() {

            @Override
            public int compare(Map<String, Object> object1, Map<String, Object> object2) {
                // String.compareTo is case-sensitive, so "Zoo" sorts before "apple"; prepending ""
                // turns a missing category into "null" instead of throwing.
                return ("" + object1.get("category")).compareTo("" + object2.get("category"));
            }

        });		
		
		return categoryList;
	}

}
