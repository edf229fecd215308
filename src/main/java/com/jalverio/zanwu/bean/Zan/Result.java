/*
 * Holds two double totals, sumTuan and sumTuanNoSale, each set and read independently; neither is
 * derived from the other, and both default to 0.0.
 */
package com.jalverio.zanwu.bean.Zan;

public class Result {

    private double sumTuan;
    private double sumTuanNoSale;

    public void setSumTuan(double sumTuan) {
        this.sumTuan = sumTuan;
    }

    public double getSumTuan() {
        return sumTuan;
    }

    public void setSumTuanNoSale(double sumTuanNoSale) {
        this.sumTuanNoSale = sumTuanNoSale;
    }

    public double getSumTuanNoSale() {
        return sumTuanNoSale;
    }
}
