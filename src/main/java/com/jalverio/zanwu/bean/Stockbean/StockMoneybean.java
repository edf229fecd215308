/*
 * Wraps a StockMoneyResult under result. getResult returns that object itself, or null if it was
 * never set.
 */
package com.jalverio.zanwu.bean.Stockbean;

/**
 * Member balances reply.
 */
public class StockMoneybean {
    private StockMoneyResult result;

    public StockMoneyResult getResult() {
        return result;
    }

    public void setResult(StockMoneyResult result) {
        this.result = result;
    }
}
