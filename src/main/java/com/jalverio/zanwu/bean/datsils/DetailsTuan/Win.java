/*
 * Holds three money amounts as doubles with plain accessors; nothing here keeps min_money at or
 * below max_money, so callers read back exactly what was set.
 */
package com.jalverio.zanwu.bean.datsils.DetailsTuan;

public class Win {

    private double min_money;
    private double max_money;
    private double back_money;

    public void setMin_money(double min_money) {
        this.min_money = min_money;
    }

    public double getMin_money() {
        return min_money;
    }

    public void setMax_money(double max_money){
        this.max_money=max_money;
    }
    public double getMax_money(){
        return this.max_money;
    }

    public double getBack_money() {
        return back_money;
    }

    public void setBack_money(double back_money) {
        this.back_money = back_money;
    }
}
