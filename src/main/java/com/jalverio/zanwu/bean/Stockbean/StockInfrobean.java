/*
 * Wraps a ResultInfo under result, which is null until set.
 */
package com.jalverio.zanwu.bean.Stockbean;

/**
 * Replenish limits reply.
 */
public class StockInfrobean {
    private ResultInfo result;

    public ResultInfo getResult() {
        return result;
    }

    public void setResult(ResultInfo result) {
        this.result = result;
    }
}
