/*
 * Carries the fields of an update check result: a numeric type, two version strings, an update
 * flag, text content and a link. Setters assign values as they are, and old_version is never
 * compared with new_version here.
 */
package com.jalverio.zanwu.bean.Download;

public class DownloadResult {
    private int type;
    private String old_version;
    private String new_version;
    /**
     * Stored as an int rather than a boolean, so callers decide which values mean the update is
     * required. It reads 0 until it is set.
     */
    private int must_update;
    private String content;
    private String link_url;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setOld_version(String old_version) {
        this.old_version = old_version;
    }

    public String getOld_version() {
        return old_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public String getNew_version() {
        return new_version;
    }

    public void setMust_update(int must_update) {
        this.must_update = must_update;
    }

    public int getMust_update() {
        return must_update;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_url() {
        return link_url;
    }
}
