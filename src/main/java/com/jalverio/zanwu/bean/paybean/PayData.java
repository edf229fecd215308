/*
 * Holds a payment method string next to two payloads, an order string and a WechatPayAppDto. The
 * setters store whatever they get, so nothing here ties payMethod to which payload is filled, and
 * both may be set or both null.
 */
package com.jalverio.zanwu.bean.paybean;

public class PayData {
    private String payMethod;
    private String aliPayOrderString;
    private WechatPayAppDto wechatPayAppDto;

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setAliPayOrderString(String aliPayOrderString) {
        this.aliPayOrderString = aliPayOrderString;
    }

    public String getAliPayOrderString() {
        return aliPayOrderString;
    }

    public void setWechatPayAppDto(WechatPayAppDto wechatPayAppDto) {
        this.wechatPayAppDto = wechatPayAppDto;
    }

    public WechatPayAppDto getWechatPayAppDto() {
        return wechatPayAppDto;
    }
}
