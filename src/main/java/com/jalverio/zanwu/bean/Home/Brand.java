/*
 * Holds an int id and seven strings behind plain getters and setters with no checks, the same
 * layout as Ads, Direct, NewMem and News. Without a constructor, id starts at 0 and each string at
 * null. Each setter replaces only its own field, so instances can be filled in any order, and
 * partly filled ones keep nulls in the untouched strings.
 */
package com.jalverio.zanwu.bean.Home;

public class Brand {
    /**
     * An id of 0 is both the default and a value a setter can store.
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
