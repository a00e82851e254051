/*
 * Keeps at most the first image: three images give a one-item sublist, and none give an empty one.
 */
package com.braverex.polydata.view;

import java.util.List;

/**
 * The "doc" extra's title and its first image.
 */
public class SingleImageViewActivity extends GalleryImageViewActivity {
    @Override
    protected List<?> getImages() {
        List<?> images = super.getImages();
        return images.subList(0, Math.min(1, images.size()));
    }
}
