/*
 * Two ways to show a document's images; GALLERY is the stored default.
 */
package com.braverex.polydata;

public enum ImageViewMode {
    GALLERY, SINGLE
}
