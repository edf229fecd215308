/*
 * Plain mutable record with an amount, an order number, two int type codes with a type name, a
 * member id and nickname, fName, remark and creation date. Every value is held exactly as set,
 * with no checks.
 */
package com.jalverio.zanwu.bean.payment.Pay;

public class PayResult {
    /**
     * amount is a double, so sums of several amounts can carry binary rounding error; for example
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private String value;
    private String order_no;
    /**
     * type and amount_type are raw ints, and typeName is a separate string; nothing here keeps
     * typeName in step with either code.
     */
    private int type;
    private int amount_type;
    private String typeName;
    private int support_member_id;
    private String supoort_nickName;
    private String fName;
    private String remark;
    /**
     * create_date is kept as text; no parsing or format check happens here.
     */
    private String create_date;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setAmount_type(int amount_type) {
        this.amount_type = amount_type;
    }

    public int getAmount_type() {
        return amount_type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setSupport_member_id(int support_member_id) {
        this.support_member_id = support_member_id;
    }

    public int getSupport_member_id() {
        return support_member_id;
    }

    /**
     * Accessor names mirror the field spellings, including supoort_nickName and the FName form for
     * fName, so keep both in step when renaming.
     */
    public void setSupoort_nickName(String supoort_nickName) {
        this.supoort_nickName = supoort_nickName;
    }

    public String getSupoort_nickName() {
        return supoort_nickName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public String getFName() {
        return fName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }
}
