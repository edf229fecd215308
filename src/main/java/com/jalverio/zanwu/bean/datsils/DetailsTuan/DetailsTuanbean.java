/*
 * Wraps the group-buy goods detail reply; its single Result object stays null until setResult is
 * called.
 */
package com.jalverio.zanwu.bean.datsils.DetailsTuan;

/**
 * Group-buy goods detail reply.
 */
public class DetailsTuanbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
