// Small replacement for com.ansen.http, written from the app's calls: GET requests over OkHttp 3, replies parsed with Gson.
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ansen.http.entity.HttpConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Proxy;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HTTPCaller {
    private static final HTTPCaller INSTANCE = new HTTPCaller();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private HttpConfig config = new HttpConfig();
    private OkHttpClient client = new OkHttpClient();

    public static HTTPCaller getInstance() {
        return INSTANCE;
    }

    public void setHttpConfig(HttpConfig config) {
        this.config = config;
        client = config.isAgent() ? new OkHttpClient() : new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
    }

    /**
     * GETs url with the common fields added to its query and the given headers (may be null), and
     * hands the reply, parsed as clazz, to callback on the main thread (null on failure).
     */
    public <T> void get(final Class<T> clazz, String url, Map<String, String> headers, final RequestDataCallback<T> callback) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            deliver(callback, null);
            return;
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> field : config.getCommonFields().entrySet()) {
            urlBuilder.addQueryParameter(field.getKey(), field.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        final String tag = config.getTagName();
        final boolean debug = config.isDebug();
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (debug) {
                    Log.d(tag, call.request().url() + " failed: " + e);
                }
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                if (debug) {
                    Log.d(tag, call.request().url() + " -> " + response.code() + " " + body);
                }
                T data = null;
                if (response.isSuccessful() && body != null) {
                    try {
                        data = gson.fromJson(body, clazz);
                    } catch (RuntimeException ignored) {
                        // not the JSON expected: reported as a failure
                    }
                }
                deliver(callback, data);
            }
        });
    }

    private <T> void deliver(final RequestDataCallback<T> callback, final T data) {
        mainHandler.post(() -> callback.dataCallback(data));
    }
}
