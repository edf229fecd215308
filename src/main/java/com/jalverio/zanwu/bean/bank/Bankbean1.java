/*
 * Pairs the signing status reply's ret code with its BankResult1 body; ret is a primitive int, so
 * it reads 0 when never set.
 */
package com.jalverio.zanwu.bean.bank;

/**
 * Signing status reply.
 */
public class Bankbean1 {
    private int ret;
    private BankResult1 result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public BankResult1 getResult() {
        return result;
    }

    public void setResult(BankResult1 result) {
        this.result = result;
    }
}
