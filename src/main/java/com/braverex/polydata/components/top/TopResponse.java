/*
 * A subclass of h typed with DocumentList; it adds no members.
 */
package com.braverex.polydata.components.top;

import com.b.a.h;
import com.unidev.polydata.DocumentList;

public class TopResponse extends h<DocumentList> {
}
