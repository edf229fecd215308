/*
 * Holds one stock history entry, tagged by type, with the order it belongs to, its detail lines as
 * RephisDetails, the item's own fields in the same shape as Stocks, and the other user's ID,
 * nickname and picture. Setters store values and getters return them unchanged. Nothing is
 * derived, so the entry-level price and stock are not summed from the detail lines.
 */
package com.jalverio.zanwu.bean.Repertoryhistoy;

import java.util.List;

public class RephisResult {

    /**
     *  1是质押入库/2 撤回 /0是取回
     */
    private int type;
    /**
     * 订单号
     */
    private long order_id;
    /**
     * 详细的数据展示
     */
    private List<RephisDetails> details;
    /**
     * ID
     */
    private int id;
    /**
     * 价格
     */
    private double price;
    /**
     * 时间
     */
    private String create_date;
    /**
     * 介绍
     */
    private String product_desc;
    /**
     * 差价
     */
    private int diffPrice;
    /**
     * 出库Id
     */
    private String  stockHisId;
    /**
     * 图片数据
     */
    private String  file_name;
    /**
     *  二手商品时间
     */

    private String  goods_fun;
    /**
     * 是否为编辑完成默认false
     */

    private boolean has_success;
    /**
     * 单价
     */
    private double  in_price;
    /**
     * 数量
     */
    private double  stock;
    /**
     * 物品总Id
     */

    private  int  goods_id;
    /**
     * 物品title
     */
    private  String title;
    /**
     * 订单详情Id
     */
    private int order_detail_id;
    /**
     * 对方用户Id
     */
    private int to_user_id;
    /**
     * Nickname of the user named by to_user_id, stored apart from that ID with no link kept
     * between the two.
     */
    private  String to_userNickName;


    /**
     * Picture of that same user, null until set.
     */
    private  String to_user_pic;

    /**
     * Accepts any int. The field comment gives 1 for pledge into storage, 2 for withdrawn and 0
     * for picked up, and because an unset int reads 0, an entry whose type was never set looks
     * like a pickup.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_detail_id(int order_detail_id) {
        this.order_detail_id = order_detail_id;
    }

    public int getOrder_detail_id() {
        return order_detail_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_userNickName(String to_userNickName) {
        this.to_userNickName = to_userNickName;
    }

    public String getTo_userNickName() {
        return to_userNickName;
    }

    public void setTo_user_pic(String to_user_pic) {
        this.to_user_pic = to_user_pic;
    }

    public String getTo_user_pic() {
        return to_user_pic;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list after this call show up
     * through getDetails.
     */
    public void setDetails(List<RephisDetails> details) {
        this.details = details;
    }

    /**
     * Returns null if details were never set, so callers that iterate over it need a null check.
     */
    public List<RephisDetails> getDetails() {
        return details;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public double getStock() {
        return stock;
    }

    public void setIn_price(double in_price) {
        this.in_price = in_price;
    }

    public double getIn_price() {
        return in_price;
    }

    public void setHas_success(boolean has_success) {
        this.has_success = has_success;
    }

    public boolean getHas_success() {
        return has_success;
    }

    public void setGoods_fun(String goods_fun) {
        this.goods_fun = goods_fun;
    }

    public String getGoods_fun() {
        return goods_fun;
    }

    public void setStockHisId(String stockHisId) {
        this.stockHisId = stockHisId;
    }

    public String getStockHisId() {
        return stockHisId;
    }

    /**
     * As in Stocks, the price difference is an int while price and in_price are doubles, so a
     * value like 4.5 must be cast and becomes 4.
     */
    public void setDiffPrice(int diffPrice) {
        this.diffPrice = diffPrice;
    }

    public int getDiffPrice() {
        return diffPrice;
    }


    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
