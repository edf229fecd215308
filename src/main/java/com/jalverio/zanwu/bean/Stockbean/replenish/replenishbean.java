package com.jalverio.zanwu.bean.Stockbean.replenish;

import java.util.List;

/**
 * Stock the member must replenish, per goods.
 */
public class replenishbean {
    private List<replenishResult> result;

    public List<replenishResult> getResult() {
        return result;
    }

    public void setResult(List<replenishResult> result) {
        this.result = result;
    }
}
