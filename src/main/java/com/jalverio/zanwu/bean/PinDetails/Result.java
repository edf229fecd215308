/*
 * Holds the details of one group buy as a mutable bean: each private field is written by its
 * setter and read back by its getter unchanged, with no validation, derived values or cross-field
 * rules. Fields that are never set keep Java defaults, so the ints, longs and doubles read 0 and
 * the list and strings read null. Nothing is shared between instances, and the only call order
 * that matters is setting a field before reading it.
 */
package com.jalverio.zanwu.bean.PinDetails;

import java.util.List;

/*
    描述:拼团详情
*/

public class Result {


    /**
     * 已有多少人拼单了，也就是成功拼单的人数
     */
    private int has_num;

    /**
     * 如果是拼团中，返回拼团剩余中毫秒(总)秒=s/1000
     */
    private long left_second;

    /**
     * 如果是拼团中，返回拼团多少人成功
     */
    private int left_count;
    /**
     * 分享的图片集合，全是url是列表，取第一个就是首个分享的图片url
     */
    private List<String> pics;
    /**
     * 分享的图片url
     */

    private String share_url;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 分享用的跳转链接
     */
    private String link_url;
    /**
     * 会员ID
     */

    private int member_id;
    /**
     * 拼团结束时间
     */

    private String end_date;
    /**
     * 商品几件团
     */

    private int num;
    /**
     * 拼团商品的ID
     */

    private int pin_id;
    /**
     * 拼团的订单ID

     */
    private long pin_order_id;
    /**
     * 拼团商品的价格
     */

    private double price;

    public void setHas_num(int has_num) {
        this.has_num = has_num;
    }

    public int getHas_num() {
        return has_num;
    }

    /**
     * Stored as given. The field comment says the value is in milliseconds, so 90000 here means
     * 90000 / 1000 = 90 seconds left.
     */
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
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getPics. A null or empty list is accepted.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Returns the stored list itself, which is null if setPics was never called, so check it
     * before taking element 0 as the first share picture.
     */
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
