/*
 * Wraps one after-sale request's detail under result. getResult hands back the stored object
 * itself, so edits to it show through.
 */
package com.jalverio.zanwu.bean.MeSaleDetais;

/** One after-sale request: {"result": MeSaleDetaisResult}. */
public class MeSaleDetaisbean {
    private MeSaleDetaisResult result;

    public MeSaleDetaisResult getResult() {
        return result;
    }

    public void setResult(MeSaleDetaisResult result) {
        this.result = result;
    }
}
