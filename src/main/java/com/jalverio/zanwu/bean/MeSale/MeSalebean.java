/*
 * Holds one page of after-sale requests. total is stored apart from result, so it is not derived
 * from the list's size.
 */
package com.jalverio.zanwu.bean.MeSale;

import java.util.List;

/** Page of after-sale requests: {"total": n, "result": [MeSaleResult...]}. */
public class MeSalebean {
    /**
     * 0 until setTotal is called.
     */
    private int total;
    private List<MeSaleResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MeSaleResult> getResult() {
        return result;
    }

    public void setResult(List<MeSaleResult> result) {
        this.result = result;
    }
}
