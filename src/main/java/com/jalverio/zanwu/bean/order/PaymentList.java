/*
 * Records one refund entry for an order: the refund type, the amount refunded, the amount owed
 * including postage, and who created or updated the entry and when. Each field is private and is
 * moved in and out unchanged through its setter and getter. The order beans hold a list of these
 * entries.
 */
package com.jalverio.zanwu.bean.order;

public class PaymentList {

    private int order_id;//  "order_id": "订单ID",
    /**
     * Holds whole-number type codes in a double, so code 1 reads back as 1.0, and an equality test
     * needs a value that converts exactly.
     */
    private double amount_type;//  "amount_type": "退款类型：1  未发货退款  2 发货退款  3退货退款",
    private double money;    //     "money":"退款金额",
    /**
     * Because postage is included here and not in money, the two amounts can differ for the same
     * entry; nothing here relates or checks them.
     */
    private double return_money;// return_money": "应退款 ：包含邮费",
    private int id;//  "id": "记录ID",
    private String create_id;//  "create_id": "创建者",
    /**
     * Creation and update times are plain strings, so this class applies no format or ordering to
     * them.
     */
    private String create_String;//  "create_String": "创建时间",
    private String upString_id;//  "upString_id": "更新者",
    private String upString_String;//  "upString_String": "更新时间",


    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setAmount_type(double amount_type) {
        this.amount_type = amount_type;
    }

    public double getAmount_type() {
        return amount_type;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setReturn_money(double return_money) {
        this.return_money = return_money;
    }

    public double getReturn_money() {
        return return_money;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_String(String create_String) {
        this.create_String = create_String;
    }

    public String getCreate_String() {
        return create_String;
    }

    public void setUpString_id(String upString_id) {
        this.upString_id = upString_id;
    }

    public String getUpString_id() {
        return upString_id;
    }

    public void setUpString_String(String upString_String) {
        this.upString_String = upString_String;
    }

    public String getUpString_String() {
        return upString_String;
    }
}
