/*
 * Holds twelve fields, each behind a getter and setter that store and return the value unchanged.
 * It matches the first twelve fields of Result except that partner_price is an int here, so it
 * cannot carry a fractional amount. market_price, member_price, gen_price and stock_num are
 * strings and must be parsed before any arithmetic. Strings start null and ints 0 until their
 * setters run.
 */
package com.jalverio.zanwu.bean.Home;

public class homeList {

    private int id;
    private String title;
    private String sub_title;
    private String type;
    private String file_name;
    private String file_name2;
    private String market_price;
    private String member_price;
    private String gen_price;
    /**
     * Assigning a double to this field needs an explicit cast, which truncates toward zero, so
     * 12.99 is stored as 12 and -0.5 as 0.
     */
    private int partner_price;
    /**
     * sell_count is an int while stock_num is a string, so comparing the two needs
     * Integer.parseInt on stock_num, which throws NumberFormatException for non-numeric text.
     */
    private int sell_count;
    private String stock_num;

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

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setGen_price(String gen_price) {
        this.gen_price = gen_price;
    }

    public String getGen_price() {
        return gen_price;
    }

    public void setPartner_price(int partner_price) {
        this.partner_price = partner_price;
    }

    public int getPartner_price() {
        return partner_price;
    }

    public void setSell_count(int sell_count) {
        this.sell_count = sell_count;
    }

    public int getSell_count() {
        return sell_count;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getStock_num() {
        return stock_num;
    }
}
