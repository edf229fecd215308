package com.jalverio.zanwu.bean.Footprint;

import java.util.List;

/** One day of the browsing history with the goods seen that day. */
public class Days {
    private String date;
    private List<Details> details;
    /** UI state: group checkbox */
    private boolean isChoosed;
    /** UI state: edit mode */
    private boolean isGone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean isGone) {
        this.isGone = isGone;
    }
}
