package com.jalverio.zanwu.bean.datsils;

/**
 * The stock (warehouse) that serves an area.
 */
public class StockResult {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
