/*
 * Carries the price calculation reply: a return code, a message and a CalculateResult.
 */
package com.jalverio.zanwu.bean.Pick;

/**
 * Reply of the order price calculation.
 */
public class Calculatebean {
    /**
     * An int that is 0 when absent. Nothing in this class reads it to decide success.
     */
    private int ret;
    private String msg;
    private CalculateResult result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CalculateResult getResult() {
        return result;
    }

    public void setResult(CalculateResult result) {
        this.result = result;
    }
}
