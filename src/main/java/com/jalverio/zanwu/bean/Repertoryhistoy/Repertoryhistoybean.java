/*
 * Holds one page of RephisResult rows with a total count. total is stored apart from the list, so
 * it can exceed the page's size.
 */
package com.jalverio.zanwu.bean.Repertoryhistoy;

import java.util.List;

/**
 * One page of stock history with the total count.
 */
public class Repertoryhistoybean {
    private int total;
    private List<RephisResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RephisResult> getResult() {
        return result;
    }

    public void setResult(List<RephisResult> result) {
        this.result = result;
    }
}
