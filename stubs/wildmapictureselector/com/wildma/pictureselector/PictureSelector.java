// Small replacement for com.wildma.pictureselector, written from the app's calls.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts PictureSelectActivity for a result: the caller's onActivityResult gets, under
 * requestCode, an Intent whose "picture_result" extra is a PictureBean (no Intent when the user
 * cancels).
 */
public final class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** With cropEnabled, a square 200x200 crop. */
    public void selectPicture(boolean cropEnabled) {
        selectPicture(cropEnabled, 200, 200, 1, 1);
    }

    /**
     * With cropEnabled, the picture is cut to the aspect ratioWidth:ratioHeight (cropWidth:cropHeight
     * when a ratio is 0), centred, and scaled to cropWidth x cropHeight.
     */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_CROP, cropEnabled)
                .putExtra(PictureSelectActivity.EXTRA_WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.EXTRA_HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.EXTRA_RATIO_X, ratioWidth)
                .putExtra(PictureSelectActivity.EXTRA_RATIO_Y, ratioHeight);
        activity.startActivityForResult(intent, requestCode);
    }
}
