package com.jalverio.zanwu.bean.Distributionbean;

/** Shipments of an order: {"result": DidResult}. */
public class Didtrbutionbean {
    private DidResult result;

    public DidResult getResult() {
        return result;
    }

    public void setResult(DidResult result) {
        this.result = result;
    }
}
