package com.jalverio.zanwu.bean;

/**
 * Reply whose result is one string (a url, a name or a numeric option value).
 */
public class Rootbean7 {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
