// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.listener;

import java.util.List;

/** Receives a forResult(listener) pick on the main thread. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
