/*
 * Describes one goods line inside an order: product and spec names, pricing, quantity, and
 * per-line cancellation and logistics status. All state is private and is reached only through
 * paired getters and setters that copy values in and out with no checks. An order bean keeps these
 * lines in a list. Several fields repeat values found on the other beans, so keeping them in step
 * is up to the code that fills them.
 */
package com.jalverio.zanwu.bean.order;

public class OrderDetails {
    private int id;//订单详细ID
    /**
     * These three os_ fields have no descriptive comment and are only stored and returned here.
     */
    private int os_id;
    private int os_type;
    private int os_status;
    /**
     * Numbering is kept as given; nothing here checks that the numbers are unique or in sequence.
     */
    private int detail_num;//  "detail_num": "明细序号：如整个订单有3件商品，那么序号分别是1，2，3 ..",
    /**
     * Declared long, which matches the type of the order id on the order beans in this package.
     */
    private long order_id;//  "order_id": "订单ID",
    private String goods_name;//  "goods_name": "商品名称",
    private String goods_sku_name;//  "goods_sku_name": "规格名称",
    private double price;//  "price": "单价",
    /**
     * Stored on its own, not computed: changing price or num through their setters leaves sum as
     * it was, so code that edits either field must update sum as well.
     */
    private double sum;//  "sum": "小计",
    private String pic_url;//  "pic_url": "图片路径",
    private String sku_code;//  "sku_code": "规格条码",
    /**
     * Starts at 0 on a new instance and is never checked against num.
     */
    private int cancel_count;//  "cancel_count": "剩余数量",
    /**
     * Defaults to 0 ("normal"). Code 9 for "cancelled" is out of step with the 1 to 6 codes that
     * follow it, so a range check such as "greater than 5" would also catch 9.
     */
    private int is_cancel; //  "is_cancel": "商品状态  （0  正常）（9  取消）（1 分配）( 2 发货中）(3 完成 )(4 退货 ) (5 交易完成）（6 取消申请中）",
    private String cancel_String;
    private String cancel_reson;//cancel_reson：退货原因
    private int goods_id;//商品ID
    private int goods_sku_id;//规格ID
    /**
     * Held as a String, unlike stock_id below, which is an int; the two are separate fields, and
     * neither is derived from the other.
     */
    private String stockNum;//编号
    private int num;//数量
    private int stock_id;//出货编号
    /**
     * Uses the same code table as ExpressInfo's ex_status, but this copy is a separate field, so
     * it can differ from the logistics record.
     */
    private int ex_status;//  "ex_status": "物流状态  =0 未发送    (1   分配)   (2 发货)                (4  退货)      (3 完成)     (5交易完成）(6 取消申请）都可以取消" ,
    /**
     * Kept as a String, while ExpressInfo's own id is an int.
     */
    private String order_express_id;





    public int getOs_id() {
        return os_id;
    }

    public void setOs_id(int os_id) {
        this.os_id = os_id;
    }

    public int getOs_type() {
        return os_type;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public int getOs_status() {
        return os_status;
    }

    public void setOs_status(int os_status) {
        this.os_status = os_status;
    }

    public int getEx_status() {
        return ex_status;
    }

    public void setEx_status(int ex_status) {
        this.ex_status = ex_status;
    }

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

    public void setCancel_String(String cancel_String) {
        this.cancel_String = cancel_String;
    }

    public String getCancel_String() {
        return cancel_String;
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

    public void setOrder_express_id(String order_express_id) {
        this.order_express_id = order_express_id;
    }

    public String getOrder_express_id() {
        return order_express_id;
    }
}
