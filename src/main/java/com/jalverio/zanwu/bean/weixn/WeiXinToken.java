/*
 * Holds the WeChat OAuth token reply, with the access token and openid that a later user info
 * request needs.
 */
package com.jalverio.zanwu.bean.weixn;

/**
 * WeChat access token reply (sns/oauth2/access_token); errcode is 0 on success.
 */
public class WeiXinToken {
    /**
     * A primitive int, so a reply without an errcode reads as 0, the same value as success.
     */
    private int errcode;
    private String access_token;
    private String openid;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
