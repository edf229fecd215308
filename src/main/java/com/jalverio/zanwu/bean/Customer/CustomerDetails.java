/*
 * Holds one order line as plain mutable state: ids linking it to an order, goods, SKU and stock,
 * plus display text, a quantity, two money values and cancel fields. Each field has a setter that
 * stores the value as given and a getter that returns it. There is no validation, and no field is
 * computed from another.
 */
package com.jalverio.zanwu.bean.Customer;

public class CustomerDetails {
    private int id;
    private int detail_num;
    /**
     * order_id is a long while the other ids are ints, so order ids up to 9223372036854775807 fit
     * here, not only up to 2147483647.
     */
    private long order_id;
    private int goods_id;
    private int goods_sku_id;
    private String goods_name;
    private String goods_sku_name;
    private int num;
    /**
     * price and sum are separate doubles, and sum is not worked out from price and num. With num 3
     * and price 2.5, sum stays 0.0 on a new object until setSum is called; it does not become 7.5.
     */
    private double price;
    private double sum;
    private String pic_url;
    private String sku_code;
    /**
     * cancel_count and is_cancel are independent ints that nothing keeps consistent, and
     * cancel_date and cancel_reson remain null unless set.
     */
    private int cancel_count;
    private int is_cancel;
    private String cancel_date;
    private String cancel_reson;
    /**
     * stock_id is an int defaulting to 0, while order_express_id is a String defaulting to null,
     * so an unset stock link reads as 0 rather than null.
     */
    private int stock_id;
    private String order_express_id;

    public void setId(int id) {
         this.id = id;
     }
     public int getId() {
         return id;
     }

    public void setDetail_num(int detail_num) {
         this.detail_num = detail_num;
     }
     public int getDetail_num() {
         return detail_num;
     }

    public void setOrder_id(long order_id) {
         this.order_id = order_id;
     }
     public long getOrder_id() {
         return order_id;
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

    public void setPrice(double price) {
         this.price = price;
     }
     public double getPrice() {
         return price;
     }

    public void setSum(double sum) {
         this.sum = sum;
     }
     public double getSum() {
         return sum;
     }

    public void setPic_url(String pic_url) {
         this.pic_url = pic_url;
     }
     public String getPic_url() {
         return pic_url;
     }

    public void setSku_code(String sku_code) {
         this.sku_code = sku_code;
     }
     public String getSku_code() {
         return sku_code;
     }

    public void setCancel_count(int cancel_count) {
         this.cancel_count = cancel_count;
     }
     public int getCancel_count() {
         return cancel_count;
     }

    public void setIs_cancel(int is_cancel) {
         this.is_cancel = is_cancel;
     }
     public int getIs_cancel() {
         return is_cancel;
     }

    public void setCancel_date(String cancel_date) {
         this.cancel_date = cancel_date;
     }
     public String getCancel_date() {
         return cancel_date;
     }

    public void setCancel_reson(String cancel_reson) {
         this.cancel_reson = cancel_reson;
     }
     public String getCancel_reson() {
         return cancel_reson;
     }

    public void setGoods_id(int goods_id) {
         this.goods_id = goods_id;
     }
     public int getGoods_id() {
         return goods_id;
     }

    public void setGoods_sku_id(int goods_sku_id) {
         this.goods_sku_id = goods_sku_id;
     }
     public int getGoods_sku_id() {
         return goods_sku_id;
     }

    public void setNum(int num) {
         this.num = num;
     }
     public int getNum() {
         return num;
     }

    public void setStock_id(int stock_id) {
         this.stock_id = stock_id;
     }
     public int getStock_id() {
         return stock_id;
     }

    public void setOrder_express_id(String order_express_id) {
         this.order_express_id = order_express_id;
     }
     public String getOrder_express_id() {
         return order_express_id;
     }

}
