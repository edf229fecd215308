package com.jalverio.zanwu.bean;

/** Reply read only for its ret code. */
public class JsonRootBean1 {
    private int ret;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
