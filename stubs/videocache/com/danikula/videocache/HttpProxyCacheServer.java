// Small replacement for AndroidVideoCache (com.danikula.videocache), written from the app's calls: a pass-through, nothing is cached.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/** Hands every video URL back unchanged, so players stream straight from the server. */
public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** The cache settings are taken and have no effect, as nothing is cached. */
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File directory) {
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
