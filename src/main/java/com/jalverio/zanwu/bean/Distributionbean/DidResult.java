/*
 * Holds a free-form string and a list of Disdetsils entries. Both stay null until their setters
 * run, and the list is stored and returned by reference, not copied.
 */
package com.jalverio.zanwu.bean.Distributionbean;

import java.util.List;

public class DidResult {
    private String extInfo;

    private List<Disdetsils> details;

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setDetails(List<Disdetsils> details) {
        this.details = details;
    }

    public List<Disdetsils> getDetails() {
        return details;
    }
}
