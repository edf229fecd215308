/*
 * Bundles order and pin ids, a member id, an end date, counts, a price, two URLs, an invite code
 * and a list of picture strings. Two fields, has_num and left_second, are declared after their
 * accessors, which Java allows because field position does not affect method access. The pics list
 * is stored and returned by reference, so edits through getPics change this object.
 */
package com.jalverio.zanwu.bean.GetMyInfo;

import java.util.List;

public class Result {

    /**
     * pin_order_id is a long while pin_id and member_id are ints, so only the order id can hold
     * values beyond about 2.1 billion.
     */
    private long pin_order_id;
    private String end_date;
    private int num;
    private int pin_id;
    private int member_id;
    private String link_url;
    private String share_url;
    /**
     * A double, so amounts carry binary rounding; for example, 0.1 times 3 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double price;
    private String inviteCode;

    public void setHas_num(int has_num) {
        this.has_num = has_num;
    }

    public int getHas_num() {
        return has_num;
    }

    private int has_num;

    public void setLeft_second(long left_second) {
        this.left_second = left_second;
    }

    public long getLeft_second() {
        return left_second;
    }

    private long left_second;


    private int left_count;
    private List<String> pics;

    public void setLeft_count(int left_count) {
        this.left_count = left_count;
    }

    public int getLeft_count() {
        return left_count;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_url() {
        return link_url;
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
}
