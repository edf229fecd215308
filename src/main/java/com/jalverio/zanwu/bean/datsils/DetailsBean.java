/*
 * Wraps the goods detail reply; the single Result object stays null until setResult is called.
 */
package com.jalverio.zanwu.bean.datsils;

/**
 * Goods detail reply.
 */
public class DetailsBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
