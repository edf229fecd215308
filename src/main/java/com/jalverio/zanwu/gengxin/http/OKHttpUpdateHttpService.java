/*
 * Implements the update library's download by enqueuing a GET for url on the shared OkHttp client
 * and streaming the body into path/fileName. onStart runs at once on the calling thread. Every
 * later callback is posted to the main looper, since OkHttp calls back on its own worker thread.
 */
package com.jalverio.zanwu.gengxin.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update library's network side: downloads the APK with the app's shared OkHttp client
 * (OkHttpUtils, set up in MyApplication) and reports start, progress, the file or the error on the
 * main thread.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, final String path, final String fileName, final DownloadCallback callback) {
        callback.onStart();
        Request request = new Request.Builder().url(url).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An existing file with this name is overwritten; a path that cannot be opened
                // raises an IOException that reaches onError.
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply or a missing body becomes an IOException, so it takes the
                    // same onError route.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // one report per whole percent, when the length is known
                            int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            // A body of unknown length reports contentLength -1, so percent stays
                            // -1 and no progress is posted. Otherwise, with a total of 200000, the
                            // first 8192 bytes give percent 4 and post 0.04.
                            if (percent > lastPercent) {
                                lastPercent = percent;
                                final float progress = percent / 100f;
                                mainHandler.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when
                    // onSuccess sees it.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }
}
