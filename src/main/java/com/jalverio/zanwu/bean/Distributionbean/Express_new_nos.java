/*
 * Mutable holder for three independent strings: a courier company, its name and an order number.
 * Each starts null, and each setter stores its argument unchanged, with no check that the three
 * agree.
 */
package com.jalverio.zanwu.bean.Distributionbean;

public class Express_new_nos {
    private String courier_company;
    private String courier_company_name;
    /**
     * Kept as a String, so leading zeros or letters in the number survive exactly as given.
     */
    private String courier_order_no;

    public void setCourier_company(String courier_company) {
        this.courier_company = courier_company;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public void setCourier_company_name(String courier_company_name) {
        this.courier_company_name = courier_company_name;
    }

    public String getCourier_company_name() {
        return courier_company_name;
    }

    public void setCourier_order_no(String courier_order_no) {
        this.courier_order_no = courier_order_no;
    }

    public String getCourier_order_no() {
        return courier_order_no;
    }
}
