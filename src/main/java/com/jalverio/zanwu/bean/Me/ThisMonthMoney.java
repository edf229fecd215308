/*
 * Holds one month's money figures: a total, four separate amounts and the month as a Date. No code
 * here adds the amounts or checks them against money, so each value is only what its setter last
 * received.
 */
package com.jalverio.zanwu.bean.Me;

import java.util.Date;

public class ThisMonthMoney {

    private double money;
    private double money_sales;//销售收入
    private double money_profits;//利润
    private double money_bonus;//奖励
    private double money_back;//返现

    /**
     * A mutable java.util.Date kept by reference, so changing the object returned by getYea_month
     * also changes this record.
     */
    private Date yea_month;

    public void setYea_month(Date yea_month) {
        this.yea_month = yea_month;
    }

    public Date getYea_month() {
        return yea_month;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney_sales(double money_sales) {
        this.money_sales = money_sales;
    }

    public double getMoney_sales() {
        return money_sales;
    }

    public void setMoney_profits(double money_profits) {
        this.money_profits = money_profits;
    }

    public double getMoney_profits() {
        return money_profits;
    }

    public void setMoney_bonus(double money_bonus) {
        this.money_bonus = money_bonus;
    }

    public double getMoney_bonus() {
        return money_bonus;
    }

    public void setMoney_back(double money_back) {
        this.money_back = money_back;
    }

    public double getMoney_back() {
        return money_back;
    }
}
