/*
 * Represents an order as another order bean in this package, with group-purchase id, voucher
 * amount, a second receipt-mode flag and a direct-purchase flag added. Amounts are mostly doubles
 * here, but money, money_goods and money_coupon are strings. Every accessor copies a value in or
 * out unchanged, and the lists are kept by reference. Two accessor pairs have names that differ
 * from the fields they use: Pay_String and Create_String read and write pay_date and create_date.
 */
package com.jalverio.zanwu.bean.order;

import java.util.List;

public class orderbean {
    private long id;//  "id": "ID",
    private long pin_order_id;//订单拼团ID
    private String title;//  "title": "标题"
    private int num;//  "num": "总件数",
    private int member_id;//  "member_id": "用户ID",
    private String receive_name;//  "receive_name": "收货人",
    private String receive_mobile;//  "receive_mobile": "收货人电话",
    private String receive_area;//  "receive_area": "收货地区 格式：1108006008",
    private String receive_area_name;//  "receive_area_name": "收货地区名",
    private String receive_detail_address;//  "receive_detail_address": "收货地址",
    private double postage;//  "postage": "邮费",
    /**
     * The sum is not computed here; it is only stored. With goods 100, postage 10, coupon 5 and
     * other 0, the formula gives 105, but setting any of those fields leaves total as it was.
     * money_goods and money_coupon are strings and would have to be parsed before such a sum could
     * be formed.
     */
    private double total;//  "total": "订单总额=商品金额+邮费-优惠券金额+其他金额",
    private String money; //      "money": "实付",
    private String money_goods;// money_goods": "商品金额",
    /**
     * Text here, while voucher_money below is a double.
     */
    private String money_coupon;//  "money_coupon": "优惠券金额",
    private double money_other;//  "money_other": "其他金额",
    private int pay_mode;//  "pay_mode": "支付方式 =1 微信 =2 支付宝 =3银行卡 =4 积分 =5 钱包=6 威富通",
    private String pay_order_no;//  "pay_order_no": "支付单号",
    private String prepare_date;//  "prepare_date": "支付预备时间",(申请时间）
    private String pay_date;//  "pay_date": "支付时间",   用于页面的申请时间
    private String fun;// "fun": "收货方式=0是正常  =1在公司收货 =2 一小时内送货",
    /**
     * A free-text flag with no defined codes in this class.
     */
    private String fun2;// 是否需要预留价格类型
    private String create_date;//  "create_date": "创建时间",
    private int level;//  level：会员等级：0=普通会员 1=vip, 3=超级会员
    private int status;//  "status": "订单状态=1待支付 =2待发货 =3已发货订单完成=-1退货
    private String remark;//  "remark": "备注",
    private double voucher_money;//voucher_money：抵用劵金额
    /**
     * Not derived from fun: setting fun leaves this flag unchanged, so code that fills the bean
     * has to keep the two in step.
     */
    private boolean is_shop_order;//是否为直接购买订单   true：是   false：不是  fun字段作为区分依据
    private List<OrderDetails> details;//  "details": [商品明细],
    private List<PaymentList> paymentList;
    private List<ExpressInfo> expressInfo;

    private String fen;//fen": "分红数据：1推 1分红 2 分红 1 回购",

    private String order_from; //  "order_from": "订单来源 ：1 a app   2 小程序"

    /**
     * Named with the standard JavaBeans "is" prefix in front of the field name, so bean
     * introspection reports the boolean property as is_shop_order.
     */
    public boolean isIs_shop_order() {
        return is_shop_order;
    }

    public void setIs_shop_order(boolean is_shop_order) {
        this.is_shop_order = is_shop_order;
    }

    public long getPin_order_id() {
        return pin_order_id;
    }

    public void setPin_order_id(long pin_order_id) {
        this.pin_order_id = pin_order_id;
    }

    public String getPrepare_date() {
        return prepare_date;
    }

    public void setPrepare_date(String prepare_date) {
        this.prepare_date = prepare_date;
    }

    public String getFun2() {
        return fun2;
    }

    public void setFun2(String fun2) {
        this.fun2 = fun2;
    }

    public double getVoucher_money() {
        return voucher_money;
    }

    public void setVoucher_money(double voucher_money) {
        this.voucher_money = voucher_money;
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

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public double getPostage() {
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

    public void setMoney_coupon(String money_coupon) {
        this.money_coupon = money_coupon;
    }

    public String getMoney_coupon() {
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


    public void setExpressInfo(List<ExpressInfo> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<ExpressInfo> getExpressInfo() {
        return expressInfo;
    }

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

    /**
     * Writes to pay_date. There is no setPay_date or getPay_date, so this pair is the only way to
     * reach that field.
     */
    public void setPay_String(String pay_String) {
        this.pay_date = pay_String;
    }

    public String getPay_String() {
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

    /**
     * Writes to create_date. As with Pay_String, this pair is the only accessor for that field.
     */
    public void setCreate_String(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_String() {
        return create_date;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    /**
     * Stores the given list by reference; details is null until this is called.
     */
    public void setDetails(List<OrderDetails> details) {
        this.details = details;
    }

    public List<OrderDetails> getDetails() {
        return details;
    }


}
