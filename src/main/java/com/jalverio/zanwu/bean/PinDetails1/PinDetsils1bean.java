package com.jalverio.zanwu.bean.PinDetails1;

/**
 * Pin order detail reply: users, share and pin info.
 */
public class PinDetsils1bean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
