/*
 * Holds an order id, a total amount, an owner flag and a wxBarcode string, each with a plain
 * getter and setter and no checks.
 */
package com.jalverio.zanwu.bean;

public class Remindbean {
    /**
     * The accessors are named isOwner() and setOwner(), after the flag rather than the field name.
     * The flag defaults to false.
     */
    private boolean isOwner;
    private long orderId;
    /**
     * total is a double, so amounts are binary floating-point values; 0.1, for example, is not
     * stored exactly.
     */
    private double total;
    private String wxBarcode;

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public void setWxBarcode(String wxBarcode) {
        this.wxBarcode = wxBarcode;
    }

    public String getWxBarcode() {
        return wxBarcode;
    }
}
