/*
 * Holds the texts and links used to share one group buy, all as strings that the setters store and
 * the getters return unchanged. None of them is checked or derived from another, and any field
 * left unset reads null.
 */
package com.jalverio.zanwu.bean.PinDetails1;

/*
    描述:拼团分享数据
*/

public class Share
{
    /**
     * 副标题
     */
    private String sub_title;
    /**
     * 分享的URL
     */
    private String share_url;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 分享的URL
     */
    private String link_url;
    /**
     * 拼团的标题
     */
    private String title;
    /**
     * 分享的图片的URL
     */
    private String pic_url;

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * share_url and link_url are separate fields even though both field comments call them the
     * share URL, so setting one leaves the other as it was.
     */
    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }
}
