/*
 * Gathers one user's summary for display: identity fields and level, a service count, invite
 * figures, a SumInfo with income and sale figures, and a list of OrderStatus entries. The setters
 * store and the getters return the same object references, so a change made to the list or the
 * SumInfo from a getter shows up in this object. Unlike the Result in the Me package, it has
 * SumInfo, a service count and an upgrade flag, and no monthly money record or fen values.
 */
package com.jalverio.zanwu.bean.Me.Me1;

import java.util.List;

public class Result {
    private boolean canUpdateZVip;//升级zvip
    private int id; //普通用户
    private String nickname; //普通用户
    private String pic_url;  //普通用户
    private int level;  //普通用户
    private int service_count;//服务商数量

    /**
     * An int rather than a boolean, so callers test its number; it reads 0 when never set.
     */
    private int hasInvote;//是否开始计算销量
    private int invoteTotal;//邀请的积分

    private SumInfo sumInfo;

    /*
    status: 0货款中 1审核中 -1已关闭(6退货保修10进修11退货关闭) 4待发货 2待收货 5待评价 3已完成 7自提中
     */
    private List<OrderStatus> orderStatus;

    public int getService_count() {
        return service_count;
    }

    public void setService_count(int service_count) {
        this.service_count = service_count;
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

    public void setSumInfo(SumInfo sumInfo) {
        this.sumInfo = sumInfo;
    }

    public SumInfo getSumInfo() {
        return sumInfo;
    }

    public void setOrderStatus(List<OrderStatus> orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<OrderStatus> getOrderStatus() {
        return orderStatus;
    }

    /**
     * A boolean getter in isX form, so bean tools see the property as canUpdateZVip; it reads
     * false when never set.
     */
    public boolean isCanUpdateZVip() {
        return canUpdateZVip;
    }

    public void setCanUpdateZVip(boolean canUpdateZVip) {
        this.canUpdateZVip = canUpdateZVip;
    }

}
