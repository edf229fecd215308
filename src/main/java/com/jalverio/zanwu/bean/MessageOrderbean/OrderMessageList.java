/*
 * Holds one order message row: two ids, title, nickname, creation date, picture url, read and send
 * flags, and three amounts. Every field has a plain getter and setter with no checks, so the
 * object carries whatever values it is given.
 */
package com.jalverio.zanwu.bean.MessageOrderbean;

/**
 * One order message: isSend true for goods the member sends, false for goods the member receives.
 */
public class OrderMessageList {
    private int messageId;
    /**
     * A long, unlike messageId, so order ids above 2147483647 (the int limit) still fit.
     */
    private long orderId;
    private String title;
    private String nickName;
    private String createDate;
    private String picUrl;
    /**
     * Accessed through getIsRead/setIsRead rather than isRead(). It is false when never set.
     */
    private boolean isRead;
    /**
     * Also read through getIsSend rather than isSend(). It is false when the value was never set.
     */
    private boolean isSend;
    /**
     * The three amounts are stored independently. Nothing here checks that moneyTotal matches
     * money and moneyCoupon in any way. As doubles, values such as 0.1 are binary approximations,
     * so exact equality tests on sums can fail.
     */
    private double money;
    private double moneyCoupon;
    private double moneyTotal;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(double moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }
}
