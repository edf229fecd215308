/*
 * Carries five double amounts as plain mutable state, each with a setter that stores the value and
 * a getter that returns it, and all starting at 0.0. No amount is derived from another, so left is
 * not recomputed when startMoney or hasDo change.
 */
package com.jalverio.zanwu.bean.Alipay;

public class WithdrawHasrResultBean {
    private double startMoney;
    private double left;
    private double hasDo;
    private double times;
    private double hasTax;

    public double getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(double startMoney) {
        this.startMoney = startMoney;
    }

    public void setLeft(double left) {
         this.left = left;
     }
     public double getLeft() {
         return left;
     }

    public void setHasDo(double hasDo) {
         this.hasDo = hasDo;
     }
     public double getHasDo() {
         return hasDo;
     }

    public void setTimes(double times) {
         this.times = times;
     }
     public double getTimes() {
         return times;
     }

    public void setHasTax(double hasTax) {
         this.hasTax = hasTax;
     }
     public double getHasTax() {
         return hasTax;
     }

}
