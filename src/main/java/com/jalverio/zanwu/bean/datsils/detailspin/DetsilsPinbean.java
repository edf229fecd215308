/*
 * Wraps the pin goods detail reply; its single DetsilsPinResult stays null until setResult is
 * called.
 */
package com.jalverio.zanwu.bean.datsils.detailspin;

/**
 * Pin goods detail reply.
 */
public class DetsilsPinbean {
    private DetsilsPinResult result;

    public DetsilsPinResult getResult() {
        return result;
    }

    public void setResult(DetsilsPinResult result) {
        this.result = result;
    }
}
