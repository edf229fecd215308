package com.jalverio.zanwu.bean.info;

import java.util.List;

/**
 * One page of customer service messages with the total count.
 */
public class InfoContentBean {
    private int total;
    private List<InfoContentResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InfoContentResult> getResult() {
        return result;
    }

    public void setResult(List<InfoContentResult> result) {
        this.result = result;
    }
}
