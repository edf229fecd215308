/*
 * Groups three values that travel together: a diff amount, a price and an expressDesc text, each
 * with a getter and setter. CalculateResult maps String keys to single Detailscode instances, and
 * Ext maps keys to lists of them.
 */
package com.jalverio.zanwu.bean.Pick;

public class Detailscode {
    private double diff;
    private String expressDesc;
    private double price;

    public double getDiff() {
        return diff;
    }

    public void setDiff(double diff) {
        this.diff = diff;
    }

    public void setExpressDesc(String expressDesc) {
        this.expressDesc = expressDesc;
    }

    public String getExpressDesc() {
        return expressDesc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
