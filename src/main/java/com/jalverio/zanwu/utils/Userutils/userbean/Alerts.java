package com.jalverio.zanwu.utils.Userutils.userbean;

/**
 * A notice the login reply brings for the user (MainActivity shows the first one as a dialog by
 * its type; type 0 means already handled).
 */
public class Alerts {
    private int type;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
