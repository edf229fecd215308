/*
 * Carries four double amounts as plain mutable state, with one setter and one getter each. Nothing
 * here derives one amount from another: setting money to 10.0 leaves sumSaveMoney at whatever was
 * last set, which is 0.0 on a new object.
 */
package com.jalverio.zanwu.bean.Consume;

public class Data {
    private double money;
    private double moneyMargin;
    private double moneyCoupon;
    private double sumSaveMoney;

    public void setMoney(double money) {
         this.money = money;
     }
     public double getMoney() {
         return money;
     }

    public void setMoneyMargin(double moneyMargin) {
         this.moneyMargin = moneyMargin;
     }
     public double getMoneyMargin() {
         return moneyMargin;
     }

    public void setMoneyCoupon(double moneyCoupon) {
         this.moneyCoupon = moneyCoupon;
     }
     public double getMoneyCoupon() {
         return moneyCoupon;
     }

    public void setSumSaveMoney(double sumSaveMoney) {
         this.sumSaveMoney = sumSaveMoney;
     }
     public double getSumSaveMoney() {
         return sumSaveMoney;
     }

}
