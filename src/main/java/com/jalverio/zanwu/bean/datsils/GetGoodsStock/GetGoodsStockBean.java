/*
 * Wraps the stock reply as a list with one GetGoodsStockResult per SKU; the list stays null until
 * setResult is called.
 */
package com.jalverio.zanwu.bean.datsils.GetGoodsStock;

import java.util.List;

/**
 * Stock per SKU reply.
 */
public class GetGoodsStockBean {
    private List<GetGoodsStockResult> result;

    public List<GetGoodsStockResult> getResult() {
        return result;
    }

    public void setResult(List<GetGoodsStockResult> result) {
        this.result = result;
    }
}
