/*
 * Holds eight fields, an int id and seven strings, each behind a plain getter and setter. With no
 * constructor declared, id starts at 0 and every string at null until set. The same field set
 * appears in Brand, Direct, NewMem and News, while BannerResult replaces create_date with
 * create_String, so code converting between them must map that one field by hand.
 */
package com.jalverio.zanwu.bean.Home;

public class Ads {

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String title;
    private String sub_title;
    private String conent;
    private String link_url;
    private String file_name;
    private String create_date;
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

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }
}
