/*
 * Two document layouts; LIST applies when none is stored.
 */
package com.braverex.polydata;

public enum LayoutMode {
    LIST, GRID
}
