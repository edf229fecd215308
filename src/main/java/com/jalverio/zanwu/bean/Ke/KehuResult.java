/*
 * Carries two int counts, can_do_count and total_count, through plain getters and setters; a count
 * that is never set reads as 0.
 */
package com.jalverio.zanwu.bean.Ke;

public class KehuResult {

    private int can_do_count;

    private int total_count;

    public void setCan_do_count(int can_do_count) {
        this.can_do_count = can_do_count;
    }

    public int getCan_do_count() {
        return can_do_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_count() {
        return total_count;
    }

}
