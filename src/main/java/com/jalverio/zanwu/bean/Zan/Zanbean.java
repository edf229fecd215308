/*
 * Wraps the group sales reply; its single Result stays null until setResult is called.
 */
package com.jalverio.zanwu.bean.Zan;

/**
 * Group sales sums reply.
 */
public class Zanbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
