/*
 * Models one order with its receiver, payment and status data, plus three nested lists: goods
 * lines, refund entries and logistics records. Each field has a plain setter and getter that
 * assign or return it as is. Amounts are split across types: money and money_goods are strings,
 * while postage, coupon, other and total amounts are ints. The lists are stored by reference, not
 * copied.
 */
package com.jalverio.zanwu.bean.order;

import java.util.List;

/**
 * The title field is declared at the end of the class body; Java lets these methods use it before
 * its declaration point.
 */
public class orderResult {
    private long id;//  "id": "ID",
    private int num;//  "num": "总件数",
    private int member_id;//  "member_id": "用户ID",
    private String receive_name;//  "receive_name": "收货人",
    private String receive_mobile;//  "receive_mobile": "收货人电话",
    /**
     * Kept as a String, so the digit code keeps any leading zeros it arrives with; this class does
     * not split or decode it.
     */
    private String receive_area;//  "receive_area": "收货地区 格式：1108006008",
    private String receive_area_name;//  "receive_area_name": "收货地区名",
    private String receive_detail_address;//  "receive_detail_address": "收货地址",
    /**
     * Held as an int, while the paid and goods amounts are strings, so combining them requires a
     * conversion somewhere else.
     */
    private int postage;//  "postage": "邮费",
    private String money; //      "money": "实付",
    private String money_goods;// money_goods": "商品金额",
    private int money_coupon;//  "money_coupon": "优惠券金额",
    private int money_other;//  "money_other": "其他金额",
    private int pay_mode;//  "pay_mode": "支付方式 =1 微信 =2 支付宝 =3银行卡 =4 积分 =5 钱包=6 威富通",
    private String pay_order_no;//  "pay_order_no": "支付单号",
    private String prepare_String;//  "prepare_String": "支付预备时间",(申请时间）
    /**
     * Stored as given; this class does not compute it from postage, coupon or other amounts.
     */
    private int total;// total": "订单总金额",
    private String pay_String;//  "pay_String": "支付时间",   用于页面的申请时间
    /**
     * The receipt-mode codes are numeric but held in a String, so a test compares text, as in
     * "1".equals(fun), not an int.
     */
    private String fun;// "fun": "收货方式=0是正常  =1在公司收货 =2 一小时内送货",
    private String create_String;//  "create_String": "创建时间",
    private int level;//  level：会员等级：0=普通会员 1=vip, 3=超级会员
    private int status;//  "status": "订单状态=1待支付 =2待发货 =3已发货订单完成=-1退货
    private String remark;//  "remark": "备注",

    /**
     * Stays null until setDetails is called; an order with no lines may therefore hold null rather
     * than an empty list, so readers should check for both.
     */
    private List<OrderDetails> details;//  "details": [商品明细],
    private List<PaymentList> paymentList;
    private List<ExpressInfo> expressInfo;

    /**
     * Held as free text; its contents are not parsed here.
     */
    private String fen;//fen": "分红数据：1推 1分红 2 分红 1 回购",

    private String order_from; //  "order_from": "订单来源 ：1 a app   2 小程序"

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

    public void setReceive_area_name(String receive_area_name) {
        this.receive_area_name = receive_area_name;
    }

    public String getReceive_area_name() {
        return receive_area_name;
    }

    public void setReceive_detail_address(String receive_detail_address) {
        this.receive_detail_address = receive_detail_address;
    }

    public String getReceive_detail_address() {
        return receive_detail_address;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public int getPostage() {
        return postage;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setMoney_goods(String money_goods) {
        this.money_goods = money_goods;
    }

    public String getMoney_goods() {
        return money_goods;
    }

    public void setMoney_coupon(int money_coupon) {
        this.money_coupon = money_coupon;
    }

    public int getMoney_coupon() {
        return money_coupon;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setPay_mode(int pay_mode) {
        this.pay_mode = pay_mode;
    }

    public int getPay_mode() {
        return pay_mode;
    }

    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    public String getPay_order_no() {
        return pay_order_no;
    }

    public void setPrepare_String(String prepare_String) {
        this.prepare_String = prepare_String;
    }

    public String getPrepare_String() {
        return prepare_String;
    }

    /**
     * Keeps the caller's list object itself, so later adds or removes on that list are visible
     * through getExpressInfo, and the reverse.
     */
    public void setExpressInfo(List<ExpressInfo> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<ExpressInfo> getExpressInfo() {
        return expressInfo;
    }

    /**
     * Same by-reference assignment as the other list setters; no copy is made.
     */
    public void setPaymentList(List<PaymentList> paymentList) {
        this.paymentList = paymentList;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setMoney_other(int money_other) {
        this.money_other = money_other;
    }

    public int getMoney_other() {
        return money_other;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getFen() {
        return fen;
    }

    public void setPay_String(String pay_String) {
        this.pay_String = pay_String;
    }

    public String getPay_String() {
        return pay_String;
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

    public void setCreate_String(String create_String) {
        this.create_String = create_String;
    }

    public String getCreate_String() {
        return create_String;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    /**
     * Stores the caller's list itself, with no copy and no null check.
     */
    public void setDetails(List<OrderDetails> details) {
        this.details = details;
    }

    public List<OrderDetails> getDetails() {
        return details;
    }


    /**
     * Declared after the accessors that use it; where a field sits in the class body does not
     * affect the getter or setter.
     */
    private String title;//  "title": "标题

}
