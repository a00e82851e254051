/*
 * Drawer entries; AppSettings enables all of them at start.
 */
package com.braverex.polydata;

public enum MenuItem {
    CATEGORIES, TAGS, TOP, FAVORITES, ABOUT, SETTINGS
}
