/*
 * Holds one pair of values, an int day and a double money, each set and read through its own
 * accessor.
 */
package com.jalverio.zanwu.bean.InCome;

public class Result {
    private int day;

    private double money;

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }
}
