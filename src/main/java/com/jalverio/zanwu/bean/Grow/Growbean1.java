/*
 * Wraps one page of growth-value records as a total count and a list; the getter returns the
 * stored list itself, so changes made through it stay in this bean.
 */
package com.jalverio.zanwu.bean.Grow;

import java.util.List;

/** Page of growth-value records: {"total": n, "result": [GrowResult1...]}. */
public class Growbean1 {
    private int total;
    private List<GrowResult1> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GrowResult1> getResult() {
        return result;
    }

    public void setResult(List<GrowResult1> result) {
        this.result = result;
    }
}
