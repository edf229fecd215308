// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Request code the app uses for forResult(int) picks. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
