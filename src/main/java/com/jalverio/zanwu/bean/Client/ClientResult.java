/*
 * Carries one customer row of a customer page, and its field names follow the reply's keys,
 * underscores included, such as pic_url and create_date.
 */
package com.jalverio.zanwu.bean.Client;

/** One customer or community member of the user. */
public class ClientResult {
    private int id;
    private String nickname;
    private String mobile;
    private String pic_url;
    /**
     * create_date is kept as the reply's text, and nothing here parses it into a date.
     */
    private String create_date;
    /** member level; below 20 the user may upgrade this customer */
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
