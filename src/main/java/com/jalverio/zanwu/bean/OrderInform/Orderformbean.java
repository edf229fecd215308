package com.jalverio.zanwu.bean.OrderInform;

/**
 * Order notice list reply; the page sits under data.
 */
public class Orderformbean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
