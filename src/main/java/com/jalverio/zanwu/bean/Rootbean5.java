/*
 * Carries a return code and a single double amount. Both default to 0, so an unset amount reads as
 * 0.0.
 */
package com.jalverio.zanwu.bean;

/**
 * Reply whose result is one amount.
 */
public class Rootbean5 {
    private int ret;
    private double result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }
}
