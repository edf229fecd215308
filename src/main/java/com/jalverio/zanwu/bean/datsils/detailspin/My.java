/*
 * Holds one member's pin order fields together with a list of picture URLs, share and link URLs,
 * an invite code and has_num. It has no logic: each setter stores its argument directly and each
 * getter returns it unchanged, so a caller that reads fields before setting them gets 0, 0.0 or
 * null.
 */
package com.jalverio.zanwu.bean.datsils.detailspin;

import java.util.List;

public class My {
    private String end_date;
    private int num;
    private int pin_id;
    private int member_id;
    private double price;
    /**
     * A long, unlike the int pin_id and member_id, so order ids above 2147483647 are kept without
     * overflow.
     */
    private long pin_order_id;
    private int left_count;
    /**
     * Seconds held as a long and never recomputed here, so the value stays fixed at whatever was
     * last set.
     */
    private long left_second;
    private List<String> pics;
    private String share_url;
    private String inviteCode;
    private String link_url;

    public void setHas_num(int has_num) {
        this.has_num = has_num;
    }

    public int getHas_num() {
        return has_num;
    }

    /**
     * Declared below its accessors, which Java allows; until setHas_num runs it reads 0.
     */
    private int has_num;

    public void setLeft_second(long left_second) {
        this.left_second = left_second;
    }

    public long getLeft_second() {
        return left_second;
    }

    public void setLeft_count(int left_count) {
        this.left_count = left_count;
    }

    public int getLeft_count() {
        return left_count;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list, or to
     * the one returned by getPics, show through this object; null is accepted and returned as
     * null.
     */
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
