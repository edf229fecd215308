package com.jalverio.zanwu.bean;

import java.util.List;

/**
 * Reply whose result is a list of strings (search words).
 */
public class rootbean3 {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
