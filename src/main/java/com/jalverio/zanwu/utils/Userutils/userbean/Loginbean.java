package com.jalverio.zanwu.utils.Userutils.userbean;

/**
 * Reply of the login calls: ret 0 with the user in result, or ret 8909 when a WeChat login still
 * needs a phone number bound.
 */
public class Loginbean {
    private int ret;
    private String msg;
    private User result;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public User getResult() {
        return result;
    }
}
