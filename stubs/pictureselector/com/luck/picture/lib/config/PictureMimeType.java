// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** Maps a MIME type such as "video/mp4" to one of PictureConfig's TYPE_ values; unknown is an image. */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    private PictureMimeType() {
    }
}
