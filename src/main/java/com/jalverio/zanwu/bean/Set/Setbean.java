/*
 * Wraps the settings Result under result, which is null until setResult is called.
 */
package com.jalverio.zanwu.bean.Set;

/**
 * Member settings reply.
 */
public class Setbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
