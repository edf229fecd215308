/*
 * Describes one entry of the tuan list in Result: an id, title texts and type, two file-name
 * strings, five price figures, stock and sales counters, reference and tuan ids, a sold-out flag,
 * a batch date string, a left_second count, and two separate int codes, status and state. Each
 * field has a plain setter and getter, with no validation or derived values, so unset numbers read
 * 0 and unset strings read null. G101 declares the same fields except state. Since the two classes
 * share no supertype, moving data between them means copying field by field.
 */
package com.jalverio.zanwu.bean.Pick1;

public class Tuan {
    private int id;
    private String title;
    private String sub_title;
    private String type;
    private String file_name;
    private String file_name2;
    /**
     * All five prices are independent doubles held as set. Nothing here picks one or checks that
     * one is below another.
     */
    private double dis_market_price;
    private double market_price;
    private double member_price;
    private double gen_price;
    private double partner_price;
    /**
     * The stock is kept as a String, unlike the int counters below, so it must be parsed before it
     * can be compared with them.
     */
    private String m_stock;
    /**
     * total_stock, sell_count and stock_num are stored separately. Updating one does not adjust
     * the others, so callers must keep them consistent.
     */
    private int total_stock;
    private int sell_count;
    private int stock_num;
    /**
     * Both ref_stock_id and tuan_id are ints separate from id. The class does not link them to any
     * other object, and they read 0 when never set.
     */
    private int ref_stock_id;
    private int tuan_id;
    /**
     * An int rather than a boolean, so the meaning of each value is up to callers. It reads 0
     * until set.
     */
    private int sell_out;
    /**
     * The batch date stays a raw string with no parsing, so time comparisons need the caller to
     * convert it first.
     */
    private String bat_date;
    private int status;
    /**
     * Stored as given and never decremented here. Any countdown has to re-set this value from
     * outside.
     */
    private int left_second;
    /**
     * state is a separate int from status. Setting either one leaves the other unchanged, and G101
     * has no counterpart to this field.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLeft_second(int left_second) {
        this.left_second = left_second;
    }

    public int getLeft_second() {
        return left_second;
    }

    public void setBat_date(String bat_date) {
        this.bat_date = bat_date;
    }
    public String getBat_date() {
        return bat_date;
    }

    public void setTotal_stock(int total_stock) {
        this.total_stock = total_stock;
    }
    public int getTotal_stock() {
        return total_stock;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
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

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
    public String getFile_name() {
        return file_name;
    }

    public void setFile_name2(String file_name2) {
        this.file_name2 = file_name2;
    }
    public String getFile_name2() {
        return file_name2;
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

    public void setM_stock(String m_stock) {
        this.m_stock = m_stock;
    }
    public String getM_stock() {
        return m_stock;
    }

    public void setSell_count(int sell_count) {
        this.sell_count = sell_count;
    }
    public int getSell_count() {
        return sell_count;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }
    public int getStock_num() {
        return stock_num;
    }

    public void setRef_stock_id(int ref_stock_id) {
        this.ref_stock_id = ref_stock_id;
    }
    public int getRef_stock_id() {
        return ref_stock_id;
    }

    public void setTuan_id(int tuan_id) {
        this.tuan_id = tuan_id;
    }
    public int getTuan_id() {
        return tuan_id;
    }

    public void setSell_out(int sell_out) {
        this.sell_out = sell_out;
    }
    public int getSell_out() {
        return sell_out;
    }

}
