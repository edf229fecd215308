package com.jalverio.zanwu.bean.Me.Me1;

/** Sales of a period: group-buy sales, direct (101) sales and their total. */
public class TodaySale {
    private double sale_tuan;
    private double sale_101;
    private double total;

    public double getSale_tuan() {
        return sale_tuan;
    }

    public double getSale_101() {
        return sale_101;
    }

    public double getTotal() {
        return total;
    }
}
