/*
 * Holds sixteen fields behind plain getters and setters that neither parse nor check values.
 * market_price, member_price and gen_price are strings while partner_price and dis_market_price
 * are doubles, so arithmetic mixing them needs a parse step first. stock_num is also a string
 * although sell_count is an int. With no constructor, strings start null and numbers 0. Its first
 * twelve fields match homeList, apart from the type of partner_price.
 */
package com.jalverio.zanwu.bean.Home;

public class Result {
    private int id;
    private String title;
    private String sub_title;
    private String type;
    private String file_name;
    private String file_name2;
    /**
     * Parsing these strings with Double.parseDouble turns "12.50" into 12.5, throws
     * NumberFormatException for non-numeric text and throws NullPointerException if the field was
     * never set.
     */
    private String market_price;
    private String member_price;
    private String gen_price;
    /**
     * partner_price is a double here but an int in homeList, so copying it into homeList needs a
     * cast that drops the fraction; for example 9.9 becomes 9.
     */
    private double partner_price;
    private int sell_count;
    private String stock_num;

    /**
     * dis_market_price, ref_stock_id, tuan_id and sell_out are the fields homeList lacks; they
     * read 0.0 or 0 when never set.
     */
    private double dis_market_price;
    private int ref_stock_id;
    private int tuan_id;
    private int sell_out;

    public int getSell_out() {
        return sell_out;
    }

    public void setSell_out(int sell_out) {
        this.sell_out = sell_out;
    }

    public int getTuan_id() {
        return tuan_id;
    }

    public void setTuan_id(int tuan_id) {
        this.tuan_id = tuan_id;
    }

    public int getRef_stock_id() {
        return ref_stock_id;
    }

    public void setRef_stock_id(int ref_stock_id) {
        this.ref_stock_id = ref_stock_id;
    }

    public double getDis_market_price() {
        return dis_market_price;
    }

    public void setDis_market_price(double dis_market_price) {
        this.dis_market_price = dis_market_price;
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

    public void setPartner_price(double partner_price) {
        this.partner_price = partner_price;
    }

    public double getPartner_price() {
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
