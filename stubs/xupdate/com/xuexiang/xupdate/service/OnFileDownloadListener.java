// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.service;

import java.io.File;

/** Follows a download on the main thread. */
public interface OnFileDownloadListener {
    void onStart();

    /** progress runs from 0 to 1; total is the length in bytes (-1 when unknown). */
    void onProgress(float progress, long total);

    /** Returns true to have the downloaded APK installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
