/*
 * Holds one goods record: descriptive text, media links, five price fields, postage, sales and
 * stock counts, dates kept as strings, several int flags, and lists of kinds, picture strings and
 * Sku entries. It has no logic beyond plain accessors, so each value is stored and returned as
 * given; unset object fields read as null and unset numbers as 0. The DetailsTuan Result class
 * holds one of these as its goods field, and each Sku in the sku list carries its own copies of
 * the same price fields.
 */
package com.jalverio.zanwu.bean.datsils;

import java.util.List;

public class Result {

    private String title;
    private String sub_title;
    private String product;
    private String type;
    private String model;

    private String video_url;
    private String video_pic_url;
    private String file_name;
    /**
     * Prices are doubles, so sums or comparisons of them carry binary rounding; for example 0.1 +
     * 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double market_price;
    private double dis_market_price;
    private double member_price;
    private double gen_price;
    private double partner_price;
    /**
     * postage is an int, unlike the double prices, so it cannot hold a fractional amount.
     */
    private int postage;
    private int sell_count;
    private int stock_num;
    private String functions;
    private int ref_stock_id;
    private String content;
    private String buy_content;
    private String model_detail;
    /**
     * on_date and down_date stay raw strings; nothing here parses or compares them, so any check
     * that one comes before the other is left to the caller.
     */
    private String on_date;
    private String down_date;
    /**
     * is_result, is_suguest, status and sort are plain ints with no defined values or range
     * checks, so any int is accepted.
     */
    private int is_result;
    private int is_suguest;
    private int status;
    private int sort;
    private int id;
    private String create_id;
    private String create_date;
    private String update_id;
    private String update_date;
    private int goods_fun;
    /**
     * The three lists are the very references the setters received; they stay null until set, and
     * because no copy is made, a caller that later changes a list it passed in also changes what
     * the getter returns.
     */
    private List<Kind> kind;
    private List<String> pic;
    private List<Sku> sku;

    /**
     * limit_count and min_count are independent ints; no order between them or against stock_num
     * is enforced, so a min_count above limit_count is stored as is.
     */
    private int limit_count;
    /**
     * m_stock is a String, unlike the int stock_num, so no arithmetic is done on it here.
     */
    private String m_stock;
    private int min_count;

    public int getMin_count() {
        return min_count;
    }

    public void setMin_count(int min_count) {
        this.min_count = min_count;
    }

    public String getM_stock() {
        return m_stock;
    }

    public void setM_stock(String m_stock) {
        this.m_stock = m_stock;
    }

    public int getLimit_count() {
        return limit_count;
    }

    public void setLimit_count(int limit_count) {
        this.limit_count = limit_count;
    }

    /**
     * dis_market_price sits beside market_price, but the two are independent; nothing here derives
     * one from the other.
     */
    public double getDis_market_price() {
        return dis_market_price;
    }

    public void setDis_market_price(double dis_market_price) {
        this.dis_market_price = dis_market_price;
    }

    /**
     * Stores the list reference itself; passing null clears it, and getSku then returns null.
     */
    public void setSku(List<Sku> sku){
        this.sku=sku;
    }
    /**
     * Returns the stored list, not a copy, so adding or removing Sku entries through it changes
     * this record's list.
     */
    public List<Sku> getSku(){
        return this.sku;
    }

    public void setPic(List<String> pic){
        this.pic=pic;
    }
    public List<String> getPic(){
        return this.pic;
    }

    public void setKind(List<Kind> kind){
        this.kind=kind;
    }
    public List<Kind> getKind(){
        return this.kind;
    }

    public void setGoods_fun(int goods_fun){
        this.goods_fun=goods_fun;
    }
    public int getGoods_fun(){
        return this.goods_fun;
    }

    public void setTitle(String title){
        this.title=title;
    }
    public String getTitle(){
        return this.title;
    }

    public void setSub_title(String sub_title){
        this.sub_title=sub_title;
    }
    public String getSub_title(){
        return this.sub_title;
    }

    public void setProduct(String product){
        this.product=product;
    }
    public String getProduct(){
        return this.product;
    }

    public void setType(String type){
        this.type=type;
    }
    public String getType(){
        return this.type;
    }

    public void setModel(String model){
        this.model=model;
    }
    public String getModel(){
        return this.model;
    }

    public void setVideo_url(String video_url){
        this.video_url=video_url;
    }
    public String getVideo_url(){
        return this.video_url;
    }

    public void setVideo_pic_url(String video_pic_url){
        this.video_pic_url=video_pic_url;
    }
    public String getVideo_pic_url(){
        return this.video_pic_url;
    }

    public void setFile_name(String file_name){
        this.file_name=file_name;
    }
    public String getFile_name(){
        return this.file_name;
    }

    public void setMarket_price(double market_price){
        this.market_price=market_price;
    }
    public double getMarket_price(){
        return this.market_price;
    }

    public void setMember_price(double member_price){
        this.member_price=member_price;
    }
    public double getMember_price(){
        return this.member_price;
    }

    public void setGen_price(double gen_price){
        this.gen_price=gen_price;
    }
    public double getGen_price(){
        return this.gen_price;
    }

    public void setPartner_price(double partner_price){
        this.partner_price=partner_price;
    }
    public double getPartner_price(){
        return this.partner_price;
    }

    public void setPostage(int postage){
        this.postage=postage;
    }
    public int getPostage(){
        return this.postage;
    }

    public void setSell_count(int sell_count){
        this.sell_count=sell_count;
    }
    public int getSell_count(){
        return this.sell_count;
    }

    public void setStock_num(int stock_num){
        this.stock_num=stock_num;
    }
    public int getStock_num(){
        return this.stock_num;
    }

    public void setFunctions(String functions){
        this.functions=functions;
    }
    public String getFunctions(){
        return this.functions;
    }

    public void setRef_stock_id(int ref_stock_id){
        this.ref_stock_id=ref_stock_id;
    }
    public int getRef_stock_id(){
        return this.ref_stock_id;
    }

    public void setContent(String content){
        this.content=content;
    }
    public String getContent(){
        return this.content;
    }

    public void setBuy_content(String buy_content){
        this.buy_content=buy_content;
    }
    public String getBuy_content(){
        return this.buy_content;
    }

    public void setModel_detail(String model_detail){
        this.model_detail=model_detail;
    }
    public String getModel_detail(){
        return this.model_detail;
    }

    public void setOn_date(String on_date){
        this.on_date=on_date;
    }
    public String getOn_date(){
        return this.on_date;
    }

    public void setDown_date(String down_date){
        this.down_date=down_date;
    }
    public String getDown_date(){
        return this.down_date;
    }

    public void setIs_result(int is_result){
        this.is_result=is_result;
    }
    public int getIs_result(){
        return this.is_result;
    }

    public void setIs_suguest(int is_suguest){
        this.is_suguest=is_suguest;
    }
    public int getIs_suguest(){
        return this.is_suguest;
    }

    public void setStatus(int status){
        this.status=status;
    }
    public int getStatus(){
        return this.status;
    }

    public void setSort(int sort){
        this.sort=sort;
    }
    public int getSort(){
        return this.sort;
    }

    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return this.id;
    }

    public void setCreate_id(String create_id){
        this.create_id=create_id;
    }
    public String getCreate_id(){
        return this.create_id;
    }

    public void setCreate_date(String create_date){
        this.create_date=create_date;
    }
    public String getCreate_date(){
        return this.create_date;
    }

    public void setUpdate_id(String update_id){
        this.update_id=update_id;
    }
    public String getUpdate_id(){
        return this.update_id;
    }

    public void setUpdate_date(String update_date){
        this.update_date=update_date;
    }
    public String getUpdate_date(){
        return this.update_date;
    }

}
