/*
 * Holds a member's int id, nickname and picture URL through plain setters and getters; unset
 * fields read as 0 or null.
 */
package com.jalverio.zanwu.bean.datsils.Pintakedia;

public class PintakediaResult {
    private int member_id;
    private String nickname;
    private String pic_url;

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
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

}
