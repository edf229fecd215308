/*
 * One row of the frozen-money ledger: the amount as a double, plus text fields for value,
 * codeName, the related order number and the creation date, which is kept as a string rather than
 * as a date type.
 */
package com.jalverio.zanwu.bean.payment;

/**
 * One frozen-money ledger row.
 */
public class MoneyHistory {
    /**
     * A double, so summing rows can carry binary rounding; for example, 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double amount;
    private String value;
    private String codeName;
    private String orderNo;
    private String createDate;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
