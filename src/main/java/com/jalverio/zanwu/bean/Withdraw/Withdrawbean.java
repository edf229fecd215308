/*
 * One page of withdrawal rows in result, plus total, the row count across all pages, so a list can
 * tell whether more pages remain.
 */
package com.jalverio.zanwu.bean.Withdraw;

import java.util.List;

/**
 * One page of withdrawals with the total count.
 */
public class Withdrawbean {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int total;
    private List<WithdrawResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WithdrawResult> getResult() {
        return result;
    }

    public void setResult(List<WithdrawResult> result) {
        this.result = result;
    }
}
