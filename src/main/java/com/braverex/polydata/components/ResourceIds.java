/*
 * Gathers the R.layout ids that the components classes inflate, so fragments and activities name
 * them through one class. Each constant holds the same int as its R.layout field.
 */
package com.braverex.polydata.components;

import com.braverex.polydata.R;

/**
 * Layout ids used by the components package.
 */
public final class ResourceIds {
    public static final int drawer = R.layout.drawer;
    public static final int tags_list = R.layout.tags_list;
    public static final int tags_list_item = R.layout.tags_list_item;
    public static final int category_list_item = R.layout.category_list_item;
    public static final int document_list_item = R.layout.document_list_item;
    public static final int document_grid = R.layout.document_grid;
    public static final int document_grid_item = R.layout.document_grid_item;
    public static final int settings = R.layout.settings;
}
