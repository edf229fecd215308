package com.jalverio.zanwu.bean.shopcart;

import java.util.List;

/**
 * Cart reply: one group per stock.
 */
public class JsonRootBean {
    private List<shopcartbean> data;

    public List<shopcartbean> getData() {
        return data;
    }

    public void setData(List<shopcartbean> data) {
        this.data = data;
    }
}
