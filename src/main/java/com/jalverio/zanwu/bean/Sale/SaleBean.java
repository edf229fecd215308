/*
 * Wraps the list of reason Result rows. The getter returns that list itself, and it is null until
 * set.
 */
package com.jalverio.zanwu.bean.Sale;

import java.util.List;

/**
 * After-sale reasons reply.
 */
public class SaleBean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
