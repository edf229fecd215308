/*
 * Wraps the cart lines reply as a list of Result lines, null until setResult is called.
 */
package com.jalverio.zanwu.bean.shopcart;

import java.util.List;

/**
 * Cart lines reply.
 */
public class ShopBean {
    /**
     * The java.util.List import shadows the package's own List class, so List here is the
     * collection type.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
