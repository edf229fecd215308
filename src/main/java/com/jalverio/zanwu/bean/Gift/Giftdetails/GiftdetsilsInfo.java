/*
 * Holds one record of fifteen mutable fields, each behind a plain getter and setter pair with no
 * validation, conversion or cross-field checks. No constructor is declared, so the default one
 * leaves strings null, ints 0 and price 0.0 until their setters run. Setting one field never
 * changes another, so callers can fill fields in any order.
 */
package com.jalverio.zanwu.bean.Gift.Giftdetails;

public class GiftdetsilsInfo {
    private String status;
    private String title;
    private String start_date;
    private String end_date2;
    private String file_name;
    /**
     * The int fields goods_id, id and member_id default to 0, so a stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int goods_id;
    private int id;
    private String code;
    private int member_id;

    /**
     * price is a binary double, so a value such as 0.1 is held only approximately; round it before
     * display or comparison.
     */
    private double price;

    /**
     * coupon_count and coupon_has are independent ints; nothing here keeps one at or below the
     * other or rejects negatives.
     */
    private int coupon_count;
    private int coupon_has;
    private String remark;
    private String shart_url;
    private String invite_code;


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setEnd_date2(String end_date2) {
        this.end_date2 = end_date2;
    }

    public String getEnd_date2() {
        return end_date2;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_has(int coupon_has) {
        this.coupon_has = coupon_has;
    }

    public int getCoupon_has() {
        return coupon_has;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setShart_url(String shart_url) {
        this.shart_url = shart_url;
    }

    public String getShart_url() {
        return shart_url;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_code() {
        return invite_code;
    }
}
