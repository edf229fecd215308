/*
 * Holds one row of a sale list: ids, a price, goods and sku names, a picture, a quantity, type and
 * step codes, two money amounts and a creation date. It carries a small part of the fields found
 * in MeSaleDetaisResult, where the price is named goods_price. Each field is a plain value behind
 * a getter and a setter, and nothing here checks a value or derives one from another.
 */
package com.jalverio.zanwu.bean.MeSale;

public class MeSaleResult {

    private int id;

    /**
     * A long, unlike the int id, so order ids above 2147483647 still fit.
     */
    private long order_id;

    /**
     * Money amounts here are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;

    private String goods_name;

    private String goods_sku_name;

    private String pic_url;

    private int num;

    private int type;

    private int step;

    private double return_money;

    private double com_money;

    /**
     * Kept as the raw text it was set with; nothing here parses it into a date.
     */
    private String create_date;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_sku_name(String goods_sku_name) {
        this.goods_sku_name = goods_sku_name;
    }

    public String getGoods_sku_name() {
        return goods_sku_name;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setReturn_money(double return_money) {
        this.return_money = return_money;
    }

    public double getReturn_money() {
        return return_money;
    }

    public void setCom_money(double com_money) {
        this.com_money = com_money;
    }

    public double getCom_money() {
        return com_money;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

}
