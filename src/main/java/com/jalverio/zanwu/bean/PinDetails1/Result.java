/*
 * Groups one group-buy detail response into three parts: the joined users, the share data and the
 * group-buy info. Each part is held by reference through plain setters and getters, with no
 * copying or null checks.
 */
package com.jalverio.zanwu.bean.PinDetails1;

import java.util.List;

public class Result {

    /**
     * 加入拼团的人员数据
     */
    private List<Users>users;
    /**
     * 拼团分享的数据
     */
    private Share share;
    /**
     * 拼团的相关数据
     */

    private PinInfo pinInfo;

    public void setUsers(List<Users> users) {
        this.users = users;
    }

    public List<Users> getUsers() {
        return users;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public Share getShare() {
        return share;
    }

    public void setPinInfo(PinInfo pinInfo) {
        this.pinInfo = pinInfo;
    }

    public PinInfo getPinInfo() {
        return pinInfo;
    }
}
