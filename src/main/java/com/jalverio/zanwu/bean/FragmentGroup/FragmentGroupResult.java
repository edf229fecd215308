/*
 * Describes one batch: an id, a date string, a count, a remaining-seconds value, a boolean tiua
 * and the list of GroupList items in it. The list is stored and returned by reference, so changes
 * made through getList alter this object's contents.
 */
package com.jalverio.zanwu.bean.FragmentGroup;

import java.util.List;

public class FragmentGroupResult {
    private int id;
    private boolean tiua;

    public boolean isTiua() {
        return tiua;
    }

    public void setTiua(boolean tiua) {
        this.tiua = tiua;
    }

    private String bat_date;
    private int tuan_times;
    /**
     * Held as a long, so it is a stored snapshot of seconds and does not count down by itself.
     */
    private long left_second;
    private List<GroupList> list;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBat_date(String bat_date) {
        this.bat_date = bat_date;
    }

    public String getBat_date() {
        return bat_date;
    }

    public void setTuan_times(int tuan_times) {
        this.tuan_times = tuan_times;
    }

    public int getTuan_times() {
        return tuan_times;
    }


    public void setLeft_second(long left_second) {
        this.left_second = left_second;
    }

    public long getLeft_second() {
        return left_second;
    }

    public void setList(List<GroupList> list) {
        this.list = list;
    }

    public List<GroupList> getList() {
        return list;
    }


}
