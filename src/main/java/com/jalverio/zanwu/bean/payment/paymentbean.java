package com.jalverio.zanwu.bean.payment;

/**
 * Frozen-money ledger reply; the page sits under data.
 */
public class paymentbean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
