package com.jalverio.zanwu.bean;

import java.util.List;

/**
 * Reply whose result lists group-buy ids.
 */
public class tuanbean {
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}
