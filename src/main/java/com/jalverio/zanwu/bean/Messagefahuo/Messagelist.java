/*
 * Holds one shipping or stock-out message: two ids, title, nickname, date, picture, a count, a
 * send flag, five amounts and the goods lines as Details. Each field is stored as given, and the
 * class computes nothing from them.
 */
package com.jalverio.zanwu.bean.Messagefahuo;

import java.util.List;

/** One shipping or stock-out message; isSend true asks to ship, false to take out of stock. */
public class Messagelist {
    private int messageId;
    /**
     * A long, unlike the int messageId, so order ids above 2147483647 still fit.
     */
    private long orderId;
    private String title;
    private String nickName;
    private String createDate;
    private String picUrl;
    /**
     * A separate field. Nothing here ties it to details.size() or to the sum of each Details num.
     */
    private int num;
    /**
     * Read through getIsSend rather than isSend(). It is false when never set.
     */
    private boolean isSend;
    /**
     * The five amounts are independent doubles. moneyTotal is not computed from moneyGoods,
     * moneyCoupon, moneyMargin or moneyOther here, so any agreement between them depends on the
     * values set. As doubles they hold binary approximations of decimal sums.
     */
    private double moneyGoods;
    private double moneyCoupon;
    private double moneyMargin;
    private double moneyOther;
    private double moneyTotal;
    /**
     * getDetails returns the stored list itself, so adding to or removing from it changes this
     * message. It is null until set.
     */
    private List<Details> details;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public double getMoneyGoods() {
        return moneyGoods;
    }

    public void setMoneyGoods(double moneyGoods) {
        this.moneyGoods = moneyGoods;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(double moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public double getMoneyMargin() {
        return moneyMargin;
    }

    public void setMoneyMargin(double moneyMargin) {
        this.moneyMargin = moneyMargin;
    }

    public double getMoneyOther() {
        return moneyOther;
    }

    public void setMoneyOther(double moneyOther) {
        this.moneyOther = moneyOther;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }
}
