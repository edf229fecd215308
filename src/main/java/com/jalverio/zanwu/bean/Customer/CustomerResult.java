/*
 * Holds one order summary as plain mutable state, together with its list of CustomerDetails lines.
 * Each field has a setter that stores the value as given and a getter that returns it. Nothing is
 * validated, and no total, count or date is computed here, from the lines or otherwise.
 */
package com.jalverio.zanwu.bean.Customer;

import java.util.List;

public class CustomerResult {
    /**
     * id is a long, matching the long order_id in CustomerDetails, but nothing here checks that
     * each line's order_id equals this id.
     */
    private long id;
    private String title;
    private int member_id;
    private String mobile;
    private String order_from;
    /**
     * num and total are set directly. Two lines with num 1 and 2 do not make this num 3, and total
     * stays 0.0 on a new object until setTotal is called.
     */
    private int num;
    private double total;
    private double money_other;
    private String fen;
    private int level;
    /**
     * Dates are Strings, so pay_date, create_date and prepare_date carry no format check and start
     * null.
     */
    private String pay_date;
    private int status;
    private String fun;
    private String remark;
    private String create_date;
    private String prepare_date;
    /**
     * The list is stored and returned by reference with no copy, so adding a line through the
     * returned list changes this object; it is null until setDetails is called.
     */
    private List<CustomerDetails> details;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setId(long id) {
         this.id = id;
     }
     public long getId() {
         return id;
     }

    public void setTitle(String title) {
         this.title = title;
     }
     public String getTitle() {
         return title;
     }

    public void setOrder_from(String order_from) {
         this.order_from = order_from;
     }
     public String getOrder_from() {
         return order_from;
     }

    public void setNum(int num) {
         this.num = num;
     }
     public int getNum() {
         return num;
     }

    public void setTotal(double total) {
         this.total = total;
     }
     public double getTotal() {
         return total;
     }

    public void setMoney_other(double money_other) {
         this.money_other = money_other;
     }
     public double getMoney_other() {
         return money_other;
     }

    public void setFen(String fen) {
         this.fen = fen;
     }
     public String getFen() {
         return fen;
     }

    public void setLevel(int level) {
         this.level = level;
     }
     public int getLevel() {
         return level;
     }

    public void setPay_date(String pay_date) {
         this.pay_date = pay_date;
     }
     public String getPay_date() {
         return pay_date;
     }

    public void setStatus(int status) {
         this.status = status;
     }
     public int getStatus() {
         return status;
     }

    public void setFun(String fun) {
         this.fun = fun;
     }
     public String getFun() {
         return fun;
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

    public void setMember_id(int member_id) {
         this.member_id = member_id;
     }
     public int getMember_id() {
         return member_id;
     }

    public void setPrepare_date(String prepare_date) {
         this.prepare_date = prepare_date;
     }
     public String getPrepare_date() {
         return prepare_date;
     }

    public void setDetails(List<CustomerDetails> details) {
         this.details = details;
     }
     public List<CustomerDetails> getDetails() {
         return details;
     }

}
