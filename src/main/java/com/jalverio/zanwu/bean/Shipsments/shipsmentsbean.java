/*
 * Holds one page of ShipsmentsResult orders plus a total count. total and the list are set
 * separately, so total may exceed the list's size.
 */
package com.jalverio.zanwu.bean.Shipsments;

import java.util.List;

/**
 * One page of orders with the total count.
 */
public class shipsmentsbean {
    private int total;
    private List<ShipsmentsResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ShipsmentsResult> getResult() {
        return result;
    }

    public void setResult(List<ShipsmentsResult> result) {
        this.result = result;
    }
}
