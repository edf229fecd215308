/*
 * Carries the deposit order reply as a return code, a message and a PledgeZResult.
 */
package com.jalverio.zanwu.bean.PledgeZ;

/**
 * Reply of the deposit order request.
 */
public class PledgeZbean {
    /**
     * Zero when absent. Nothing in this class interprets the code.
     */
    private int ret;
    private String msg;
    private PledgeZResult result;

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

    public PledgeZResult getResult() {
        return result;
    }

    public void setResult(PledgeZResult result) {
        this.result = result;
    }
}
