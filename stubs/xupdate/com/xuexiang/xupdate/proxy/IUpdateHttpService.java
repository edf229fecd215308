// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.proxy;

import java.io.File;

/** The network side of the update library, which the app supplies. */
public interface IUpdateHttpService {

    /** Downloads url into path/fileName, calling callback on the main thread. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
