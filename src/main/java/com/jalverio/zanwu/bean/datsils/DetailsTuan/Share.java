/*
 * Holds six text fields for a share block: inviteCode, link_url, title, sub_title, pic_url and
 * share_url. Every accessor is a plain store or read with no checks, so any field never set stays
 * null.
 */
package com.jalverio.zanwu.bean.datsils.DetailsTuan;

public class Share {

    private String inviteCode;
    private String link_url;
    private String title;
    private String sub_title;
    private String pic_url;

    /**
     * share_url is kept apart from link_url; nothing here copies or derives one from the other, so
     * each must be set on its own.
     */
    private String share_url;

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setInviteCode(String inviteCode){
        this.inviteCode=inviteCode;
    }
    public String getInviteCode(){
        return this.inviteCode;
    }

    public void setLink_url(String link_url){
        this.link_url=link_url;
    }
    public String getLink_url(){
        return this.link_url;
    }
    public void setTitle(String title){
        this.title=title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setSub_title(String sub_title){
        this.sub_title=sub_title;
    }
    public String getSub_title(){
        return this.sub_title;
    }

    public void setPic_url(String pic_url){
        this.pic_url=pic_url;
    }
    public String getPic_url(){
        return this.pic_url;
    }
}
