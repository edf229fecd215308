/*
 * Holds an address broken into parts. It keeps region names from province down to town, each with
 * its own code field, plus phone number, person, detail, the full text and a numeric log id. Every
 * field is a private value with a plain getter and setter, and nothing checks that the parts agree
 * with each other.
 */
package com.jalverio.zanwu.bean.Adress;

public class DiscernResult {


     /**
      * Each region name has a separate code field (province/province_code, city/city_code,
      * county/county_code, town/town_code). Setting one does not update the other, so callers must
      * keep each pair consistent.
      */
     private String province;

    private String county;

    private String city;

    /**
     * The codes are Strings rather than numbers, so any leading zeros or non-digit characters are
     * kept exactly as set.
     */
    private String town_code;

    private String city_code;

    private String province_code;

    /**
     * log_id is a primitive long, so an instance that was never given one reports 0, not null.
     */
    private long log_id;

    /**
     * text holds the whole input string alongside its split-out parts, phonenum, person and
     * detail. All of these stay null until they are set.
     */
    private String text;

    private String town;

    private String phonenum;

    private String detail;

    private String person;

    private String county_code;

    public void setProvince(String province) {
         this.province = province;
     }
     public String getProvince() {
         return province;
     }

    public void setCounty(String county) {
         this.county = county;
     }
     public String getCounty() {
         return county;
     }

    public void setCity(String city) {
         this.city = city;
     }
     public String getCity() {
         return city;
     }

    public void setTown_code(String town_code) {
         this.town_code = town_code;
     }
     public String getTown_code() {
         return town_code;
     }

    public void setCity_code(String city_code) {
         this.city_code = city_code;
     }
     public String getCity_code() {
         return city_code;
     }

    public void setProvince_code(String province_code) {
         this.province_code = province_code;
     }
     public String getProvince_code() {
         return province_code;
     }

    public void setLog_id(long log_id) {
         this.log_id = log_id;
     }
     public long getLog_id() {
         return log_id;
     }

    public void setText(String text) {
         this.text = text;
     }
     public String getText() {
         return text;
     }

    public void setTown(String town) {
         this.town = town;
     }
     public String getTown() {
         return town;
     }

    public void setPhonenum(String phonenum) {
         this.phonenum = phonenum;
     }
     public String getPhonenum() {
         return phonenum;
     }

    public void setDetail(String detail) {
         this.detail = detail;
     }
     public String getDetail() {
         return detail;
     }

    public void setPerson(String person) {
         this.person = person;
     }
     public String getPerson() {
         return person;
     }

    public void setCounty_code(String county_code) {
         this.county_code = county_code;
     }
     public String getCounty_code() {
         return county_code;
     }

}
