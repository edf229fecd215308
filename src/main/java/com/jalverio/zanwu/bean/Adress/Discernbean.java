package com.jalverio.zanwu.bean.Adress;

/** Address text split into parts: {"result": DiscernResult}. */
public class Discernbean {
    private DiscernResult result;

    public DiscernResult getResult() {
        return result;
    }

    public void setResult(DiscernResult result) {
        this.result = result;
    }
}
