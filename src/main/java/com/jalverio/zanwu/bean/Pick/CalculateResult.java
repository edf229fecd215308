/*
 * Carries the figures from one price calculation: money amounts as doubles, text for alerts, level
 * name and express-fee description, a list of Vouchers, a map from String keys to Detailscode
 * entries, and an untyped priceList map. Every member is a stored value with a plain getter and
 * setter. No method computes or cross-checks anything, so total, total2, total3, preTotal and the
 * amounts they appear to build on are never reconciled here. Whoever fills the object decides how
 * they relate.
 */
package com.jalverio.zanwu.bean.Pick;

import java.util.List;
import java.util.Map;

public class CalculateResult {

    /**
     * Amounts are stored exactly as set, as binary doubles, and this class does no rounding.
     */
    private double money;
    private double postage;
    private double total;
    private double total2;
    private double total3;
    private double orderMoney;
    private String alerts;
    private double needMoneyToVip;
    private double hasDiffMoney;
    private String levelName;
    private String expressFeeDesc;
    private List<Vouchers> vouchers;
    /**
     * This field and priceList have no access modifier, so classes in this package can read and
     * replace them without going through the accessors.
     */
    Map<String, Detailscode> ext;
    /**
     * Keys and values are typed as Object, so readers have to cast each entry to whatever type the
     * filler put in.
     */
    Map<Object,Object> priceList;
    private double preTotal;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getExpressFeeDesc() {
        return expressFeeDesc;
    }

    public void setExpressFeeDesc(String expressFeeDesc) {
        this.expressFeeDesc = expressFeeDesc;
    }

    public double getPreTotal() {
        return preTotal;
    }

    public void setPreTotal(double preTotal) {
        this.preTotal = preTotal;
    }

    public Map<Object,Object> getPriceList() {
        return priceList;
    }

    public void setPriceList(Map<Object,Object> priceList) {
        this.priceList = priceList;
    }

    public Map<String,Detailscode> getExt() {
        return ext;
    }

    public void setExt(Map<String,Detailscode> ext) {
        this.ext = ext;
    }

    public List<Vouchers> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<Vouchers> vouchers) {
        this.vouchers = vouchers;
    }

    public double getNeedMoneyToVip() {
        return needMoneyToVip;
    }

    public void setNeedMoneyToVip(double needMoneyToVip) {
        this.needMoneyToVip = needMoneyToVip;
    }

    public double getHasDiffMoney() {
        return hasDiffMoney;
    }

    public void setHasDiffMoney(double hasDiffMoney) {
        this.hasDiffMoney = hasDiffMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }
    public double getMoney() {
        return money;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }
    public double getPostage() {
        return postage;
    }

    public void setTotal(double total) {
        this.total = total;
    }
    public double getTotal() {
        return total;
    }

    public void setTotal2(double total2) {
        this.total2 = total2;
    }
    public double getTotal2() {
        return total2;
    }

    public void setTotal3(double total3) {
        this.total3 = total3;
    }
    public double getTotal3() {
        return total3;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }
    public double getOrderMoney() {
        return orderMoney;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }
    public String getAlerts() {
        return alerts;
    }

}
