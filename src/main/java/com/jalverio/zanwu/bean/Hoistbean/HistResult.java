/*
 * Holds a yea_month string and five double amounts, each behind a getter and setter that store the
 * value as given. Nothing here links the amounts, so no total is derived or checked; any relation
 * between money and the other four must be kept by the caller.
 */
package com.jalverio.zanwu.bean.Hoistbean;

public class HistResult {
    private String yea_month;
    /**
     * All five amounts default to 0.0 and, being doubles, hold decimal values only approximately.
     */
    private double money;
    private double money_sales;
    private double money_profits;
    private double money_bonus;
    private double money_back;

    public void setYea_month(String yea_month) {
        this.yea_month = yea_month;
    }

    public String getYea_month() {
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
