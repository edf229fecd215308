/*
 * Wraps one page of goods; Result here is the top-level class of this package, not the nested one
 * inside HomeBean1.
 */
package com.jalverio.zanwu.bean.Home;

import java.util.List;

/** Page of goods: {"total": n, "result": [Result...]}. */
public class homebean {
    private int total;
    private List<Result> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
