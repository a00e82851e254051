/*
 * Holds one process-wide settings object backed by a private SharedPreferences file named
 * "settings". load must run before any getter or setter, because they all read the preferences
 * field that load fills; the application calls it in onCreate. View modes are stored as enum names
 * and favorites as one JSON array string. The enabled drawer entries live only in memory.
 */
package com.braverex.polydata;

import android.content.Context;
import android.content.SharedPreferences;

import com.unidev.polydata.Document;
import com.unidev.polydata.DocumentList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Set;

/**
 * The view modes and favorites, kept in SharedPreferences, and the drawer entries that are shown.
 */
public class AppSettings {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final AppSettings instance = new AppSettings();

    /**
     * Starts with all six MenuItem values. The getter hands out this same set, so removing an
     * entry there changes what every later reader sees.
     */
    private final Set<MenuItem> enabledMenuItems = EnumSet.allOf(MenuItem.class);
    private SharedPreferences preferences;

    public static AppSettings getInstance() {
        return instance;
    }

    public void load(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public ImageViewMode getImageViewMode() {
        // Falls back to GALLERY when nothing is stored. A stored string that names no constant
        // makes valueOf throw IllegalArgumentException.
        return ImageViewMode.valueOf(preferences.getString("image_view_mode", ImageViewMode.GALLERY.name()));
    }

    public void setImageViewMode(ImageViewMode imageViewMode) {
        // commit writes synchronously, so a read right after this sees the new value.
        preferences.edit().putString("image_view_mode", imageViewMode.name()).commit();
    }

    public LayoutMode getLayoutMode() {
        return LayoutMode.valueOf(preferences.getString("layout_mode", LayoutMode.LIST.name()));
    }

    public void setLayoutMode(LayoutMode layoutMode) {
        preferences.edit().putString("layout_mode", layoutMode.name()).commit();
    }

    public Set<MenuItem> getEnabledMenuItems() {
        return enabledMenuItems;
    }

    public DocumentList getFavorites() {
        DocumentList favorites = new DocumentList();
        try {
            // An absent key reads as "[]" and yields an empty list. Text that is not a JSON array
            // comes out as IllegalStateException.
            JSONArray array = new JSONArray(preferences.getString("favorites", "[]"));
            for (int i = 0; i < array.length(); i++) {
                favorites.add(Document.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return favorites;
    }

    /** Stores the document unless a favorite with its id is stored already. */
    public void addFavorite(Document document) {
        // The whole array is rebuilt from the stored favorites and written back. With stored ids a
        // and b, adding b returns at the match and writes nothing, while adding c stores a, b, c
        // in that order.
        JSONArray array = new JSONArray();
        for (Document favorite : getFavorites().getList()) {
            if (favorite.getId().equals(document.getId())) {
                return;
            }
            array.put(new JSONObject(favorite));
        }
        array.put(new JSONObject(document));
        preferences.edit().putString("favorites", array.toString()).commit();
    }
}
