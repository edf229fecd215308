/*
 * Holds the same fifteen fields as GiftdetsilsInfo plus an int coupon_type, each behind an
 * unchecked getter and setter pair. With no constructor declared, strings start null, ints 0 and
 * price 0.0 until set. No method reads or changes more than its own field, so the order of setter
 * calls does not matter. Code that copies data between this class and GiftdetsilsInfo has to
 * handle coupon_type separately, since only this class carries it.
 */
package com.jalverio.zanwu.bean.Gift;

public class GitfResult {

    private String status;
    private String title;
    private String start_date;
    private String end_date2;
    private String file_name;
    private int goods_id;
    private int id;
    private String code;
    private int member_id;

    /**
     * price is a double, so decimal amounts are stored approximately and sums can drift; for
     * example 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double price;

    /**
     * Both coupon counts default to 0 and are not checked against each other or against negatives.
     */
    private int coupon_count;
    private int coupon_has;

    private String remark;
    private String invite_code;
    private String shart_url;

    /**
     * coupon_type reads 0 when never set, which a reader cannot tell apart from an explicit 0.
     */
    private int coupon_type;


    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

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
