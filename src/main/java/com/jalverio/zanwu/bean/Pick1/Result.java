/*
 * Groups two lists returned together, Tuan entries and G101 entries. Neither list is created by
 * default, so each reads null until its setter is called.
 */
package com.jalverio.zanwu.bean.Pick1;

import java.util.List;

public class Result {
    private List<Tuan> tuan;
    private List<G101> g101;

    public void setTuan(List<Tuan> tuan) {
        this.tuan = tuan;
    }
    public List<Tuan> getTuan() {
        return tuan;
    }

    public void setG101(List<G101> g101) {
        this.g101 = g101;
    }
    public List<G101> getG101() {
        return g101;
    }

}
