/*
 * Describes one line of a stock history record: the goods and SKU, pricing, quantities, pickup or
 * cancel state, and links to the order, the stock entry and the express shipment. It is a plain
 * mutable bean listed inside RephisResult. Every setter stores its value and every getter returns
 * it, with no checks or derived values.
 */
package com.jalverio.zanwu.bean.Repertoryhistoy;

public class RephisDetails {
    /**
     * id
     */
    private int id;
    /**
     * 几件套
     */
    private int detail_num;
    /**
     * 订单号
     */
    private long order_id;
    /**
     * 商品名字
     */
    private String goods_name;
    /**
     * 详细描述
     */
    private String goods_sku_name;
    /**
     * 价格
     */
    private double price;
    /**
     * sum=数量*单价
     */
    private double sum;
    /**
     * 图片
     */
    private String pic_url;
    /**
     * SKU编码
     */
    private String sku_code;
    /**
     * 取回件套数
     */
    private int cancel_count;
    /**
     * 取回状态
     */
    private int is_cancel;
    /**
     * 取回时间
     */
    private String cancel_date;
    /**
     * 取回说明文字
     */
    private String cancel_reson;
    /**
     * 物品ID
     */

    private int goods_id;
    /**
     * Id
     */
    private int goods_sku_id;
    /**
     * 库存
     */
    private String stockNum;
    /**
     * 件套
     */
    private int num;
    /**
     * 入库id
     */
    private int stock_id;
    /**
     * 快递单Id
     */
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

    /**
     * order_id is a long, so it can hold IDs beyond the int range used by id and goods_id.
     */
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

    /**
     * Stores the sum exactly as given. The field comment defines it as quantity times unit price,
     * but nothing here recomputes it, so after setPrice or setNum the caller must also call
     * setSum. For example, a price of 12.5 with 4 pieces gives 50.0.
     */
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

    /**
     * cancel_count is separate from detail_num and num, and no setter checks that the number of
     * pieces picked up stays within them.
     */
    public void setCancel_count(int cancel_count) {
        this.cancel_count = cancel_count;
    }

    public int getCancel_count() {
        return cancel_count;
    }

    /**
     * The cancel state is a raw int. Any value is accepted, and no flag or date is set along with
     * it.
     */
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

    /**
     * The stock count is a String, not a number, so callers must parse it before doing arithmetic,
     * and it is null when never set.
     */
    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockNum() {
        return stockNum;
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

    /**
     * The express order ID is also a String, while order_id is a long.
     */
    public void setOrder_express_id(String order_express_id) {
        this.order_express_id = order_express_id;
    }

    public String getOrder_express_id() {
        return order_express_id;
    }
}
