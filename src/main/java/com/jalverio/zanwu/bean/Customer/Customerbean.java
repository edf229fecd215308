/*
 * Wraps one page of customer orders in the same total-plus-result shape as the other page beans;
 * result is null, not empty, when the reply omits it.
 */
package com.jalverio.zanwu.bean.Customer;

import java.util.List;

/** Page of customer orders: {"total": n, "result": [CustomerResult...]}. */
public class Customerbean {
    private int total;
    private List<CustomerResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CustomerResult> getResult() {
        return result;
    }

    public void setResult(List<CustomerResult> result) {
        this.result = result;
    }
}
