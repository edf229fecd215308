package com.jalverio.zanwu.bean.Mobliearebean;

import java.util.List;

/** One letter group of the area list, built on the device. */
public class NewDtasils {
    private String name;
    private List<Details> details;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }
}
