/*
 * Carries the values that launch a WeChat in-app payment: app id, partnerid, prepay id, nonce
 * string, timestamp and signature, all as received from the server.
 */
package com.jalverio.zanwu.bean.paybean;

/**
 * WeChat app pay parameters from the server.
 */
public class WechatPayAppDto {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a long; as a primitive it reads 0 if it is never set.
     */
    private long timestamp;
    /**
     * The server's signature over the other values, so those values must be passed on unchanged
     * for the payment to verify.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
