/*
 * Carries only a return code and a message. ret is 0 and msg is null until set.
 */
package com.jalverio.zanwu.bean;

/**
 * Plain reply with code and message.
 */
public class Rootbean8 {
    private int ret;
    private String msg;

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
}
