/*
 * Mutable holder that pairs a numeric order id with a PayData; orderId starts at 0 and payData at
 * null until set.
 */
package com.jalverio.zanwu.bean.paybean;

public class Data {
    private long orderId;
    private PayData payData;

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setPayData(PayData payData) {
        this.payData = payData;
    }

    public PayData getPayData() {
        return payData;
    }
}
