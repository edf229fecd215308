package com.jalverio.zanwu.bean;

/** Reply whose result is a single string (an uploaded file's URL, a link...). */
public class JsonRootBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
