/*
 * Holds a stock change offer reply: msg carries the server's text and result the offer details,
 * both null until the reply or a setter fills them.
 */
package com.jalverio.zanwu.bean.ChangStock;

/** Stock change offer: {"msg": ..., "result": ChangStockResult}. */
public class ChangStockbean {
    private String msg;
    private ChangStockResult result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ChangStockResult getResult() {
        return result;
    }

    public void setResult(ChangStockResult result) {
        this.result = result;
    }
}
