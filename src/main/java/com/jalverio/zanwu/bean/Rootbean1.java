package com.jalverio.zanwu.bean;

import java.util.List;

/**
 * Reply of the stock check before buying: data is null when the goods can be bought, otherwise message says why.
 */
public class Rootbean1 {
    private List<Integer> data;
    private String message;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
