/*
 * Flat record for a single batch item. It combines item fields that also appear on GroupList
 * (state, id, goods_id, title, two prices, file name and stock counts) with batch fields that also
 * appear on FragmentGroupResult (bat_date, tuan_times and left_second). It nests no list, so one
 * instance stands for one item. Setters assign without validation.
 */
package com.jalverio.zanwu.bean.FragmentGroup;

public class FragmentGroupResult1 {
    /**
     * state, status and batStatus are three separate ints with no link between them in this class.
     * Setting one never changes another, and each reads 0 until it is set.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int id;
    private int goods_id;
    private String title;
    /**
     * Unlike in GroupList, the setter for dis_market_price here takes a double, so a fractional
     * value such as 12.5 is kept exactly as given.
     */
    private double dis_market_price;
    private double market_price;
    private String file_name;
    private int total_stock;
    private int left_stock;
    private String bat_date;
    private int tuan_times;
    private int status;
    private int batStatus;
    /**
     * A long holding seconds. It is a stored value, not a running timer, so it stays fixed until
     * setLeft_second is called again.
     */
    private long left_second;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setDis_market_price(double dis_market_price) {
        this.dis_market_price = dis_market_price;
    }

    public double getDis_market_price() {
        return dis_market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public double getMarket_price() {
        return market_price;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setTotal_stock(int total_stock) {
        this.total_stock = total_stock;
    }

    public int getTotal_stock() {
        return total_stock;
    }

    public void setLeft_stock(int left_stock) {
        this.left_stock = left_stock;
    }

    public int getLeft_stock() {
        return left_stock;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setBatStatus(int batStatus) {
        this.batStatus = batStatus;
    }

    public int getBatStatus() {
        return batStatus;
    }

    public void setLeft_second(long left_second) {
        this.left_second = left_second;
    }

    public long getLeft_second() {
        return left_second;
    }
}
