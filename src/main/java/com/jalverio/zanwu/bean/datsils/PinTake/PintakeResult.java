/*
 * Carries one pin order record with no logic: ids, counts, an end date string, member nickname and
 * picture URL, a price and a joined flag, each behind a plain getter and setter. Nothing is
 * computed or cross-checked, so left_count, left_second and end_date can disagree and stay exactly
 * as last set.
 */
package com.jalverio.zanwu.bean.datsils.PinTake;

public class PintakeResult {
    /**
     * A long while pin_id is an int, so order ids above 2147483647 fit here but would overflow
     * pin_id.
     */
    private long pin_order_id;
    private int pin_id;
    private int num;
    private String end_date;
    private int member_id;
    private String pic_url;
    private String nickname;
    private int left_count;
    /**
     * Stored apart from end_date and never decremented here; it keeps the value last set until
     * replaced.
     */
    private long left_second;
    private boolean joined;
    private double price;

    /**
     * Boolean getter uses the is prefix, and an instance whose flag was never set reports false.
     */
    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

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
