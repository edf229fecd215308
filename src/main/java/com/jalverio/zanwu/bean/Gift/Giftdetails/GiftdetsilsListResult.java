/*
 * Holds the nickname, mobile number and avatar of one gift-coupon user as text; because the mobile
 * number is kept as a string, any leading zeros survive.
 */
package com.jalverio.zanwu.bean.Gift.Giftdetails;

/** One member who used a gift coupon. */
public class GiftdetsilsListResult {
    private String nickname;
    private String mobile;
    private String pic_url;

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
}
