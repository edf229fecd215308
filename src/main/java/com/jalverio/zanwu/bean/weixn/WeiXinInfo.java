/*
 * Holds the WeChat user profile: openid identifies the user within one app, unionid identifies the
 * user across the apps of one developer account, and nickname and headimgurl give the display name
 * and avatar url.
 */
package com.jalverio.zanwu.bean.weixn;

/**
 * WeChat user info (sns/userinfo).
 */
public class WeiXinInfo {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
