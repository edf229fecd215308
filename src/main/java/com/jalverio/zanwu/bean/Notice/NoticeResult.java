/*
 * Holds one notice row: id, title, subtitle, body text, file name and creation date, each kept
 * exactly as given.
 */
package com.jalverio.zanwu.bean.Notice;

/**
 * One notice row of the notice list.
 */
public class NoticeResult {
    private int id;
    private String title;
    private String sub_title;
    /**
     * The body text is reached through getConent/setConent, spelled as the field is.
     */
    private String conent;
    /**
     * Only a name string is held. No file is opened or loaded by this class.
     */
    private String file_name;
    /**
     * Kept as text. No date parsing or ordering happens here.
     */
    private String create_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
