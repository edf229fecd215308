/*
 * Holds one goods line of a shipping message: name, sku name, picture url, price and quantity,
 * each set and read without checks.
 */
package com.jalverio.zanwu.bean.Messagefahuo;

/** One goods line of a shipping message. */
public class Details {
    private String goodsName;
    private String goodsSkuName;
    private String picUrl;
    /**
     * No line total is computed here. A caller that multiplies the two fields gets, for example,
     * price 12.5 with num 3 giving 37.5.
     */
    private double price;
    /**
     * An int with no lower bound check. It is 0 when unset.
     */
    private int num;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSkuName() {
        return goodsSkuName;
    }

    public void setGoodsSkuName(String goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
