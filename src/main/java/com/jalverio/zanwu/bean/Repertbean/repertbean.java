/*
 * Wraps one Result under result, which is null until setResult is called.
 */
package com.jalverio.zanwu.bean.Repertbean;

/**
 * Stock overview reply.
 */
public class repertbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
