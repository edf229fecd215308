/*
 * Holds one information item as a plain mutable bean. Each private field is set and read through
 * its own setter and getter, which store and return the value unchanged. Nothing is validated or
 * defaulted beyond Java's own defaults: 0 for id and null for every string.
 */
package com.jalverio.zanwu.bean.info;

public class InfoContentResult {
    private int id;        //资讯ID
    private String title;//  "title": "标题"
    private String sub_title;//  "sub_title": "副标题"
    /**
     * Body text is kept as a plain String, and nothing here changes or checks its form.
     */
    private String conent;//  "conent": "内容"
    private String link_url;//  "link_url": "链接"
    /**
     * The base name is kept apart from ext, so a full file name needs both fields; this class
     * never joins them.
     */
    private String file_name;//  "file_name": "文件名，不包括扩展名"
    /**
     * Kept as text, not as a date type, so nothing here parses or checks its format.
     */
    private String create_date;//  "create_date": "发布时间"
    private String ext;//  "ext": "扩展名"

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
