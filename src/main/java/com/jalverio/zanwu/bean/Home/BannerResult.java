/*
 * Holds an int id and seven strings behind unchecked accessors, matching Ads except that its
 * creation field is create_String. Strings start null and id 0 until set. Code that fills this
 * class from the same data as Ads, Brand or the other Home classes must set create_String
 * explicitly, since no create_date field exists here.
 */
package com.jalverio.zanwu.bean.Home;

public class BannerResult {

    private int id;
    private String title;
    private String sub_title;
    private String conent;
    private String link_url;
    private String file_name;
    /**
     * This is the only field whose name departs from the layout shared with Ads, and its accessors
     * follow that name.
     */
    private String create_String;
    private String ext;
    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
    public String getSub_title() {
        return sub_title;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }
    public String getConent() {
        return conent;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
    public String getLink_url() {
        return link_url;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
    public String getFile_name() {
        return file_name;
    }

    public void setCreate_String(String create_String) {
        this.create_String = create_String;
    }
    public String getCreate_String() {
        return create_String;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
    public String getExt() {
        return ext;
    }
}
