package com.jalverio.zanwu.bean.Consume;

/** The member's money totals: {"data": Data}. */
public class Consumebean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
