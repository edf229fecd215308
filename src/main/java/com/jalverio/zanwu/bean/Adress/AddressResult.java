/*
 * Holds one delivery-address record: receiver name, mobile, area, area name and detail address,
 * plus a default flag, ids and create/update stamps. Each private field has a getter and setter
 * that store and return the value unchanged. The class does no validation, parsing or derived
 * values, so callers must check formats themselves.
 */
package com.jalverio.zanwu.bean.Adress;

public class AddressResult {




    /**
     * The dates are kept as raw Strings, so the class does no date parsing or time-zone handling.
     * A string field that is never set stays null.
     */
    private String create_date;

    private String receive_area_name;
    private int member_id;

    private String receive_name;

    private String receive_mobile;

    private String receive_area;

    private String receive_detail_address;

    /**
     * This flag is an int, not a boolean. It starts at 0 until setIs_default is called. The class
     * gives no meaning to any particular value, so callers decide how to read it.
     */
    private int is_default;

    /**
     * The record id is a long, while member_id is an int and create_id/update_id are Strings.
     * Changing any of these types also changes the getter and setter signatures that callers
     * compile against.
     */
    private long id;

    private String create_id;


    private String update_id;

    private String update_date;
    /**
     * real_name and id_code work the same way as the other fields, with plain accessors. Only
     * their getters come before their setters.
     */
    private String real_name;
    private String id_code;

    public void setReceive_area_name(String receive_area_name) {
        this.receive_area_name = receive_area_name;
    }

    public String getReceive_area_name() {
        return receive_area_name;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
    public int getMember_id() {
        return member_id;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }
    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_mobile(String receive_mobile) {
        this.receive_mobile = receive_mobile;
    }
    public String getReceive_mobile() {
        return receive_mobile;
    }

    public void setReceive_area(String receive_area) {
        this.receive_area = receive_area;
    }
    public String getReceive_area() {
        return receive_area;
    }

    public void setReceive_detail_address(String receive_detail_address) {
        this.receive_detail_address = receive_detail_address;
    }
    public String getReceive_detail_address() {
        return receive_detail_address;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
    public int getIs_default() {
        return is_default;
    }

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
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

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_code() {
        return id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }
}
