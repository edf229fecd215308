/*
 * Describes one user in a group buy's member list with a nickname, an avatar picture URL and a
 * member ID, each stored and returned unchanged with no checks.
 */
package com.jalverio.zanwu.bean.PinDetails1;

/*
    描述:用户数据显示列表内容
*/

public class Users {

    /**
     * 用户昵称
     */
    private String  nickname;
    /**
     * 用户头像
     */
    private String  pic_url;
    /**
     * 用户ID
     */
    private int member_id;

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
