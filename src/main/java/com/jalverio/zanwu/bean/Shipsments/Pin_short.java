package com.jalverio.zanwu.bean.Shipsments;

/** The group buy of an order in short: members needed (num) and places still open (left_count). */
public class Pin_short {
    private int num;
    private int left_count;

    public int getNum() {
        return num;
    }

    public int getLeft_count() {
        return left_count;
    }
}
