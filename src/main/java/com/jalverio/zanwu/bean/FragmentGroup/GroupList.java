/*
 * Mutable record for one item in a FragmentGroupResult list. It holds ids that link it to a batch
 * and to goods, titles, five prices, a file name, stock counts and an int state. The fields are
 * plain storage, and each getter returns exactly what its setter last stored.
 */
package com.jalverio.zanwu.bean.FragmentGroup;

public class GroupList {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int id;
    /**
     * An int id kept alongside id and goods_id. Nothing here checks it against the id of the
     * FragmentGroupResult that holds this item.
     */
    private int bat_id;
    private int goods_id;
    private String title;
    private String sub_title;
    private double dis_market_price;
    private double market_price;
    private double member_price;
    private double gen_price;
    private double partner_price;
    private String file_name;
    private int total_stock;
    /**
     * No relation between left_stock and total_stock is kept here, so callers that need left not
     * above total must check it themselves.
     */
    private int left_stock;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBat_id(int bat_id) {
        this.bat_id = bat_id;
    }

    public int getBat_id() {
        return bat_id;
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

    /**
     * This setter takes an int while the field and getter use double, so the argument is widened
     * on assignment: passing 19 stores 19.0. Because an int cannot carry a fraction, casting 19.5
     * in order to pass it also stores 19.0.
     */
    public void setDis_market_price(int dis_market_price) {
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

    public void setMember_price(double member_price) {
        this.member_price = member_price;
    }

    public double getMember_price() {
        return member_price;
    }

    public void setGen_price(double gen_price) {
        this.gen_price = gen_price;
    }

    public double getGen_price() {
        return gen_price;
    }

    public void setPartner_price(double partner_price) {
        this.partner_price = partner_price;
    }

    public double getPartner_price() {
        return partner_price;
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
}
