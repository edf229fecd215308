/*
 * Carries the state of one group buy as a plain mutable bean, nested in the group-buy Result next
 * to the Share data and the Users list. Every setter stores its argument unchanged and every
 * getter returns it. No field is checked against another, for example left_count against num or
 * success_num.
 */
package com.jalverio.zanwu.bean.PinDetails1;

public class PinInfo {

    /**
     * 拼团剩余时间
     */
    private int left_second;
    /**
     * 拼团剩余数量
     */
    private int left_count;
    /**
     * 拼团发起者姓名
     */
    private String nickname;
    /**
     * goodsurl
     */
    private String pic_url;
    /**
     * 拼团发起者Id
     */
    private int member_id;
    /**
     * 拼团到期时间
     */
    private String end_date;
    /**
     * 拼团商品几件团
     */
    private int num;
    /**
     * 拼团商品商品Id
     */
    private int pin_id;
    /**
     * 拼团订单Id
     */
    private long pin_order_id;
    /**
     * 拼团金额
     */
    private double price;
    /**
     * 拼到第几人拼团成功
     */
    private int success_num;

    /**
     * Takes an int, unlike the long used for the field of the same name in the other group-buy
     * Result bean, so values above Integer.MAX_VALUE cannot be held here.
     */
    public void setLeft_second(int left_second) {
        this.left_second = left_second;
    }

    public int getLeft_second() {
        return left_second;
    }

    public void setLeft_count(int left_count) {
        this.left_count = left_count;
    }

    public int getLeft_count() {
        return left_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    /**
     * The field comment describes num as the group size. The setter stores it without checking
     * that it is positive.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setPin_id(int pin_id) {
        this.pin_id = pin_id;
    }

    public int getPin_id() {
        return pin_id;
    }

    public void setPin_order_id(long pin_order_id) {
        this.pin_order_id = pin_order_id;
    }

    public long getPin_order_id() {
        return pin_order_id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns 0 when never set, and callers cannot tell that apart from a stored zero.
     */
    public int getSuccess_num() {
        return success_num;
    }

    public void setSuccess_num(int success_num) {
        this.success_num = success_num;
    }
}
