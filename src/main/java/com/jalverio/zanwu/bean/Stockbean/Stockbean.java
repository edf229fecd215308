/*
 * Wraps a list of StockResult goods. getResult returns the stored list itself, and it is null
 * until set.
 */
package com.jalverio.zanwu.bean.Stockbean;

import java.util.List;

/**
 * Goods that can be stocked.
 */
public class Stockbean {
    private List<StockResult> result;

    public List<StockResult> getResult() {
        return result;
    }

    public void setResult(List<StockResult> result) {
        this.result = result;
    }
}
