/*
 * Holds one stock record (an int sku_id, an int stock_count and a send_province string), each set
 * and read through a plain setter and getter with no checks.
 */
package com.jalverio.zanwu.bean.datsils.GetGoodsStock;

public class GetGoodsStockResult {
    private int sku_id;
    private int stock_count;
    private String send_province;

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    /**
     * Any int is stored as given, negatives included, and an unset count reads 0.
     */
    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }

    public int getStock_count() {
        return stock_count;
    }

    public void setSend_province(String send_province) {
        this.send_province = send_province;
    }

    public String getSend_province() {
        return send_province;
    }

}
