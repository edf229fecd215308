// Plain stand-in for the Hyphenate customer-service IM SDK (com.hyphenate).
package com.hyphenate.push;

/** Told when a push channel fails; the stand-in has no push channel, so it is never called. */
public interface PushListener {
    void onError(EMPushType pushType, long errorCode);
}
