/*
 * Carries one logistics record for an order: shipment timing, courier details and two numeric
 * status codes. Every field is private and is reached only through a matching setter and getter
 * that assign or return it as is. An order bean in this package holds these records in a list.
 */
package com.jalverio.zanwu.bean.order;

public class ExpressInfo {
    private int id; //物流ID
    /**
     * An int field of the same name and type appears on OrderDetails, which gives a common value
     * for matching detail lines to this record.
     */
    private int stock_id;//  "stock_id": "出货编号"
    /**
     * Both timestamps are plain strings, so ordering or comparing them depends on whatever text
     * format the caller supplies.
     */
    private String assign_date;//  "assign_date": "申请物流时间",
    private String send_date;//  "send_date": "发货时间",
    /**
     * An int field starts at 0, so a new instance reads as code 0, "not sent", until the setter is
     * called.
     */
    private int ex_status;//  "ex_status": "物流状态  =0 未发送    (1   分配)   (2 发货)                (4  退货)      (3 完成)     (5交易完成）(6 取消申请）都可以取消" ,
    /**
     * Also starts at 0, which is the "apply for shipment" code, so an instance that was never set
     * cannot be told apart from a real code 0.
     */
    private int refund_status; //  "refund_status":"退货状态  =0 申请发货  =1  申请退货   =2运费  =3退货+运费" ,
    private String courier_company;//  "courier_company": "快递公司",
    private String courier_company_name;//  "courier_company_name": "快递公司名称",
    private String courier_order_no;///  "courier_order_no": "快递单号",
    /**
     * Has no descriptive comment and is only stored and returned; its content is not interpreted
     * here.
     */
    private String extInfo;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public int getStock_id() {
        return stock_id;
    }

    public void setAssign_date(String assign_date) {
        this.assign_date = assign_date;
    }

    public String getAssign_date() {
        return assign_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setEx_status(int ex_status) {
        this.ex_status = ex_status;
    }

    public int getEx_status() {
        return ex_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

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

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }

}
