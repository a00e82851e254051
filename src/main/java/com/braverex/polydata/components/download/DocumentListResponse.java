/*
 * A subclass of h typed with Document; it adds no members.
 */
package com.braverex.polydata.components.download;

import com.b.a.h;
import com.unidev.polydata.Document;

public class DocumentListResponse extends h<Document> {
}
