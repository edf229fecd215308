// Small replacement for com.ansen.http, written from the app's calls.
package com.ansen.http.net;

/** Gets the parsed reply on the main thread, or null when the request or the parsing failed. */
public interface RequestDataCallback<T> {
    void dataCallback(T data);
}
