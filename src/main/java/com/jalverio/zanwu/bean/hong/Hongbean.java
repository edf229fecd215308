/*
 * Wraps the red packet reply; its single HongResult stays null until setResult is called.
 */
package com.jalverio.zanwu.bean.hong;

/**
 * Red packet info reply.
 */
public class Hongbean {
    private HongResult result;

    public HongResult getResult() {
        return result;
    }

    public void setResult(HongResult result) {
        this.result = result;
    }
}
