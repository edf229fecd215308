package com.jalverio.zanwu.bean;

/**
 * Reply whose result is one number (a count, a flag or a new id); msg is "relogin" when the session ended.
 */
public class Rootbean6 {
    private String msg;
    private int result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
