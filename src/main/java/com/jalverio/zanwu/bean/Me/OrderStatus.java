package com.jalverio.zanwu.bean.Me;

/** How many orders (c) stand in one order status. */
public class OrderStatus {
    private int status;
    private int c;

    public int getStatus() {
        return status;
    }

    public int getC() {
        return c;
    }
}
