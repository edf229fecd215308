/*
 * Gathers the data for a user's profile view: identity fields and level, invite figures, a list of
 * OrderStatus entries, a ThisMonthMoney record and two fen values. The setters store and the
 * getters return the same references, so the list and the nested record are shared with any code
 * that set or read them. Numbers that are never set read as 0, and objects read as null.
 */
package com.jalverio.zanwu.bean.Me;

import java.util.List;

public class Result {

    private int id; //普通用户
    private String nickname; //普通用户
    private String pic_url;  //普通用户
    private int level;  //普通用户

    /**
     * Kept as an int rather than a boolean; it reads 0 when never set.
     */
    private int hasInvote;//是否开始计算销量
    private int invoteTotal;//邀请的积分

    /*
    status: 0货款中 1审核中 -1已关闭(6退货保修10进修11退货关闭) 4待发货 2待收货 5待评价 3已完成 7自提中
     */
    private List<OrderStatus> orderStatus;

    private ThisMonthMoney thisMonthMoney;//销售员


    private double fen;//代理商
    /**
     * Held as a double, so a count of 3 is stored as 3.0, and showing it as a whole number needs a
     * cast or formatting.
     */
    private double nextFen;//距离下一等级所需购买商品件数


    public List<OrderStatus> getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(List<OrderStatus> orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getHasInvote() {
        return hasInvote;
    }

    public void setHasInvote(int hasInvote) {
        this.hasInvote = hasInvote;
    }


    public int getInvoteTotal() {
        return invoteTotal;
    }

    public void setInvoteTotal(int invoteTotal) {
        this.invoteTotal = invoteTotal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setThisMonthMoney(ThisMonthMoney thisMonthMoney) {
        this.thisMonthMoney = thisMonthMoney;
    }

    public ThisMonthMoney getThisMonthMoney() {
        return thisMonthMoney;
    }

    public void setFen(double fen) {
        this.fen = fen;
    }

    public double getFen() {
        return fen;
    }

    public void setNextFen(double nextFen) {
        this.nextFen = nextFen;
    }

    public double getNextFen() {
        return nextFen;
    }

}
