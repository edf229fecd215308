/*
 * Wraps one page of gift coupons; total reads 0 and result reads null when the reply leaves them
 * out, so a missing page looks different from an empty one.
 */
package com.jalverio.zanwu.bean.Gift;

import java.util.List;

/** Page of gift coupons: {"total": n, "result": [GitfResult...]}. */
public class Gitftbean {
    private int total;
    private List<GitfResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GitfResult> getResult() {
        return result;
    }

    public void setResult(List<GitfResult> result) {
        this.result = result;
    }
}
