/*
 * A subclass of h typed with DocumentList; it adds no members.
 */
package com.braverex.polydata.components.tags;

import com.b.a.h;
import com.unidev.polydata.DocumentList;

public class TagsResponse extends h<DocumentList> {
}
