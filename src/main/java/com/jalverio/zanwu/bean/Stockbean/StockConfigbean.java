/*
 * Wraps one StockconfigResult under result. getResult returns null until setResult is called.
 */
package com.jalverio.zanwu.bean.Stockbean;

/**
 * Stock purchase configuration reply.
 */
public class StockConfigbean {
    private StockconfigResult result;

    public StockconfigResult getResult() {
        return result;
    }

    public void setResult(StockconfigResult result) {
        this.result = result;
    }
}
