/*
 * Holds one Sku entry of a goods record, with codes, four price levels, a sale price, stock data
 * and a few display fields, and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Sku(Parcel) constructor form a pair that must read back exactly the twelve
 * written fields in the same order, and CREATOR is how the platform reaches that constructor. A
 * copy constructor builds a Sku from another one by copying a subset of its fields.
 */
package com.jalverio.zanwu.bean.datsils;

import android.os.Parcel;
import android.os.Parcelable;

public class Sku  implements Parcelable {

    private int id;
    private String sku_code;
    private String sku_name;
    private String file_name;
    private double market_price;//市场价
    private double member_price;//普通会员
    private double gen_price;//一般代理
    private double partner_price;//合伙人

    /**
     * diff, levelName, price, dis_market_price, getStock_count, expressFeeDesc and Good_name are
     * not written to the parcel, so a Sku rebuilt from a Parcel has them at 0 or null.
     */
    private double diff;
    private String levelName;
    private double price;
    private double dis_market_price;//商品售价

    private int stock_num;

    private String ref_stock_sku_id;
    private int stock_convert;
    private String send_province;

    /**
     * Its getter is named getGetStock_count because the field name already begins with get.
     */
    private int getStock_count;

    private String expressFeeDesc;

    /**
     * Starts with a capital letter, so setGood_name can assign it without this., since the
     * parameter good_name differs in case.
     */
    private String Good_name;

    public String getExpressFeeDesc() {
        return expressFeeDesc;
    }

    public void setExpressFeeDesc(String expressFeeDesc) {
        this.expressFeeDesc = expressFeeDesc;
    }

    public String getGood_name() {
        return Good_name;
    }

    public void setGood_name(String good_name) {
        Good_name = good_name;
    }

    public Sku() {
    }

    public double getDis_market_price() {
        return dis_market_price;
    }

    public void setDis_market_price(double dis_market_price) {
        this.dis_market_price = dis_market_price;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiff() {
        return diff;
    }

    public void setDiff(double diff) {
        this.diff = diff;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getGetStock_count() {
        return getStock_count;
    }

    public void setGetStock_count(int getStock_count) {
        this.getStock_count = getStock_count;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, three strings, four doubles, int,
     * string, int, string. A Parcel has no field names, so reordering or adding a field on one
     * side only shifts every later read onto the wrong value.
     */
    public Sku(Parcel in) {

        this.id=in.readInt();
        this.sku_code=in.readString();
        this.sku_name=in.readString();
        this.file_name=in.readString();
        this.market_price=in.readDouble();
        this.member_price=in.readDouble();
        this.gen_price=in.readDouble();
        this.partner_price=in.readDouble();
        this.stock_num=in.readInt();
        this.ref_stock_sku_id=in.readString();
        this.stock_convert=in.readInt();
        this.send_province=in.readString();
    }
    /**
     * Copies id, the two codes, file_name, the four level prices, dis_market_price and
     * getStock_count; every other field starts at 0 or null. Strings are shared rather than
     * duplicated, which cannot leak changes since String is immutable. A null sku throws
     * NullPointerException at the first getter.
     */
    public Sku(Sku sku) {

        this.id=sku.getId();
        this.sku_code=sku.getSku_code();
        this.sku_name=sku.getSku_name();
        this.file_name=sku.getFile_name();
        this.market_price=sku.getMarket_price();
        this.member_price=sku.getMember_price();
        this.gen_price=sku.getGen_price();
        this.partner_price=sku.getPartner_price();
        this.dis_market_price=sku.getDis_market_price();
        this.getStock_count=sku.getGetStock_count();

    }
    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return this.id;
    }

    public void setSku_code(String sku_code){
        this.sku_code=sku_code;
    }
    public String getSku_code(){
        return this.sku_code;
    }

    public void setSku_name(String sku_name){
        this.sku_name=sku_name;
    }
    public String getSku_name(){
        return this.sku_name;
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



    public void setStock_num(int stock_num){
        this.stock_num=stock_num;
    }
    public int getStock_num(){
        return this.stock_num;
    }

    public void setRef_stock_sku_id(String ref_stock_sku_id){
        this.ref_stock_sku_id=ref_stock_sku_id;
    }
    public String getRef_stock_sku_id(){
        return this.ref_stock_sku_id;
    }

    public void setStock_convert(int stock_convert){
        this.stock_convert=stock_convert;
    }
    public int getStock_convert(){
        return this.stock_convert;
    }

    public void setSend_province(String send_province){
        this.send_province=send_province;
    }
    public String getSend_province(){
        return this.send_province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.id);
        dest.writeString(this.sku_code);
        dest.writeString(this.sku_name);
        dest.writeString(this.file_name);
        dest.writeDouble(this.market_price);
        dest.writeDouble(this.member_price);
        dest.writeDouble(this.gen_price);
        dest.writeDouble(this.partner_price);
        dest.writeInt(this.stock_num);
        dest.writeString(this.ref_stock_sku_id);
        dest.writeInt(this.stock_convert);
        dest.writeString(this.send_province);
    }

    /**
     * Android requires a public static final field with exactly this name to rebuild Sku objects
     * from a Parcel, so its name and modifiers must stay.
     */
    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel in) {
            return new Sku(in);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };

}
