// Small replacement for AndroidVideoCache (com.danikula.videocache), written from the app's calls: nothing is cached.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/** The cache server the application builds; players stream straight from the server. */
public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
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
