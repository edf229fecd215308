// Plain stand-in for the Hyphenate customer-service IM SDK (com.hyphenate): the push channels; the stand-in has none.
package com.hyphenate.push;

public enum EMPushType {
}
