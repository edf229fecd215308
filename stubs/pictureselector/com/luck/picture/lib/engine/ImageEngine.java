// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls: the image loader the app hands in.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture (file path, content URI or web URL) into an ImageView for the preview screen. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
