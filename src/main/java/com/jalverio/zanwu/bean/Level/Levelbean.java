package com.jalverio.zanwu.bean.Level;

/** The member's level and buying rules: {"data": Data}. */
public class Levelbean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
