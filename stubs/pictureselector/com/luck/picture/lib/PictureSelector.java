// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls: picks with Android's own gallery and camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pick options (the library's selection model and the selector are one class here)
 * and starts PictureSelectorActivity, which asks Android's picker or camera and hands the media
 * back: to onActivityResult for forResult(requestCode) (read with obtainMultipleResult), or to the
 * listener for forResult(listener). The result holds the media passed in through selectionData
 * followed by the new ones, up to maxSelectNum.
 */
public final class PictureSelector {
    // Set while PictureSelectorActivity runs: a listener and an engine can't travel in an Intent.
    static OnResultCallbackListener<LocalMedia> pendingListener;
    static ImageEngine engine;

    private final Activity activity;
    private final Intent intent;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The media of a forResult(requestCode) pick; empty when there is none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null
                : data.<LocalMedia>getParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT);
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    public PictureSelector openGallery(int mimeType) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME, mimeType);
        return this;
    }

    public PictureSelector openCamera(int mimeType) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, true);
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MULTIPLE, mode == PictureConfig.MULTIPLE);
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, max);
        return this;
    }

    /** Android's picker hands back at least one item or nothing, so a minimum of one always holds. */
    public PictureSelector minSelectNum(int min) {
        return this;
    }

    public PictureSelector isCompress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Longest gallery video accepted, in seconds. */
    public PictureSelector videoMaxSecond(int seconds) {
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MAX, seconds);
        return this;
    }

    /** Recording limit of the camera, in seconds. */
    public PictureSelector recordVideoSecond(int seconds) {
        intent.putExtra(PictureSelectorActivity.EXTRA_RECORD_MAX, seconds);
        return this;
    }

    public PictureSelector selectionData(List<LocalMedia> selected) {
        intent.putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, new ArrayList<>(selected));
        return this;
    }

    public PictureSelector setRequestedOrientation(int orientation) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public PictureSelector imageEngine(ImageEngine imageEngine) {
        engine = imageEngine;
        return this;
    }

    // The options below style or extend the library's own gallery screen; Android's picker has
    // its own look and its own camera entry, so they change nothing here.

    public PictureSelector themeStyle(int styleId) {
        return this;
    }

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelector isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public PictureSelector isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelector isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public void forResult(int requestCode) {
        pendingListener = null;
        activity.startActivityForResult(intent, requestCode);
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        pendingListener = listener;
        activity.startActivity(intent);
    }

    /** Shows the pictures of list, starting at position; a tap moves to the next one. */
    public void openExternalPreview(int position, List<LocalMedia> list) {
        activity.startActivity(intent
                .putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_PREVIEW, new ArrayList<>(list))
                .putExtra(PictureSelectorActivity.EXTRA_POSITION, position));
    }

    public void externalPictureVideo(String path) {
        play(path);
    }

    public void externalPictureAudio(String path) {
        play(path);
    }

    private void play(String path) {
        activity.startActivity(intent.putExtra(PictureSelectorActivity.EXTRA_PLAY, path));
    }
}
