/*
 * Holds one pin definition record with no behaviour: a goods id, title and subtitle, a picture
 * file name, a price, counters, a time_hour value, status and sort integers, and creator and
 * updater fields. Each value sits behind a plain getter and setter. Nothing is validated or
 * derived, so counters and status stay exactly as last set.
 */
package com.jalverio.zanwu.bean.datsils.detailspin;

public class Pin1 {
    /**
     * Dates are kept as raw strings, not parsed, so their format is whatever the setter received,
     * and comparing two of them needs parsing first.
     */
    private String create_date;
    private String file_name;
    private int goods_id;
    /**
     * The record's own int id, held apart from goods_id; the setters never cross-check the two.
     */
    private int id;
    private int sell_count;
    private int time_hour;
    private String title;
    /**
     * Creator and updater ids are strings while id and goods_id are ints, so they cannot be
     * swapped without conversion.
     */
    private String create_id;
    /**
     * Any int is accepted, and this class does not order a collection by it.
     */
    private int sort;
    private String update_id;
    private int num;
    private int ping_count;
    private String sub_title;
    /**
     * A double, so amounts like 0.1 are stored as binary approximations and sums of prices can
     * drift by tiny fractions.
     */
    private double price;
    /**
     * Plain int with no allowed values defined here; any int is stored, and an unset status reads
     * 0.
     */
    private int status;
    private String update_date;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setSell_count(int sell_count) {
        this.sell_count = sell_count;
    }

    public int getSell_count() {
        return sell_count;
    }

    public void setPing_count(int ping_count) {
        this.ping_count = ping_count;
    }

    public int getPing_count() {
        return ping_count;
    }

    public void setTime_hour(int time_hour) {
        this.time_hour = time_hour;
    }

    public int getTime_hour() {
        return time_hour;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setUpdate_id(String update_id) {
        this.update_id = update_id;
    }

    public String getUpdate_id() {
        return update_id;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

}
