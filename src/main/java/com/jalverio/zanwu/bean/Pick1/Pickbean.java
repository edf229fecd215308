/*
 * Wraps a Result under result. It stays null until setResult is called.
 */
package com.jalverio.zanwu.bean.Pick1;

/**
 * Payment success page goods reply.
 */
public class Pickbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
