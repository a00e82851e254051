/*
 * A subclass of h typed with DocumentList; it adds no members.
 */
package com.braverex.polydata.components.category;

import com.b.a.h;
import com.unidev.polydata.DocumentList;

public class CategoriesResponse extends h<DocumentList> {
}
