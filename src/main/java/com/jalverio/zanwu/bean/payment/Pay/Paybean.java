/*
 * One page of ledger rows as PayResult items, together with total, the row count across all pages;
 * total is a primitive int, so it is 0 when unset.
 */
package com.jalverio.zanwu.bean.payment.Pay;

import java.util.List;

/**
 * One page of ledger rows with the total count.
 */
public class Paybean {
    private int total;
    private List<PayResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PayResult> getResult() {
        return result;
    }

    public void setResult(List<PayResult> result) {
        this.result = result;
    }
}
