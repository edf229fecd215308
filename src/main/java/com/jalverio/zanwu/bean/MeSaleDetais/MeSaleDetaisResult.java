/*
 * Holds the full record of one sale detail entry. It has ids linking member, order, order detail,
 * goods, sku and stock; goods and picture data; counts; type and step codes; return, delivery and
 * audit data; receiver contact and address; compensation data; and create and update stamps. Every
 * field is a plain value behind a getter and setter pair, with no checks and no link between
 * fields. Ints and doubles read 0 and Strings read null when never set. It is a wider form of the
 * row held in MeSaleResult.
 */
package com.jalverio.zanwu.bean.MeSaleDetais;

public class MeSaleDetaisResult {

    private int id;

    private int member_id;

    /**
     * The only long id; every other id here is an int or a String, so the int ids top out at
     * 2147483647.
     */
    private long order_id;

    private int goods_id;

    private int goods_sku_id;

    private int order_detail_id;

    /**
     * A double, as are return_money and com_money, so decimal amounts are held as binary
     * approximations; a sum such as 0.1 + 0.2 becomes 0.30000000000000004.
     */
    private double goods_price;

    private int stock_id;

    private String goods_name;

    private String goods_sku_name;

    private String pic_url;

    /**
     * num, s_num and add_num are separate int counts, and nothing here ties one to another.
     */
    private int num;

    /**
     * type and step are int codes that this class does not define, and 0 is both their default and
     * a value that can be set.
     */
    private int type;

    private int s_num;

    private int step;

    /**
     * A String, unlike the int codes type and step.
     */
    private String delivery_status;

    private String return_reason;

    /**
     * Held apart from return_reason; nothing here fills it from that field, so it holds only what
     * set_return_reason_name last stored.
     */
    private String _return_reason_name;

    private double return_money;

    private String return_way;

    /**
     * file_name and content are Strings stored as given; nothing here opens or reads a file by
     * that name.
     */
    private String file_name;

    private String content;

    private String audit_note;

    /**
     * audit_date, auto_close_date, create_date and update_date are all raw Strings; nothing here
     * parses or compares them as dates.
     */
    private String audit_date;

    /**
     * One String; if it holds several numbers, they stay joined in whatever text form they were
     * set with.
     */
    private String express_nos;

    private String express_note;

    private String auto_close_date;

    /**
     * add_sku_id and add_num read 0 when unset, the same value an explicit zero gives, so this
     * class cannot tell the two cases apart.
     */
    private int add_sku_id;

    private int add_num;

    /**
     * The receiver name, mobile and address fields hold personal contact data as plain Strings,
     * with no formatting or checks.
     */
    private String receive_name;

    private String receive_mobile;

    private String receive_area;

    private String receive_detail_address;

    /**
     * Stored apart from receive_area; nothing here derives one value from the other.
     */
    private String receive_area_name;

    private String remark;

    /**
     * create_id and update_id are Strings, unlike the int member_id, so comparing them with
     * member_id needs a conversion.
     */
    private String create_id;

    private String create_date;

    private String update_id;

    private String update_date;

    /**
     * compensation_type is a String, and com_money, com_account and com_name sit beside it with no
     * code linking them.
     */
    private String compensation_type;

    private double com_money;

    private String com_account;

    private String com_name;

    /**
     * return_read_me and return_address are free text Strings, returned exactly as they were set.
     */
    private String return_read_me;

    private String return_address;

    public String getReceive_area_name() {
        return receive_area_name;
    }

    public void setReceive_area_name(String receive_area_name) {
        this.receive_area_name = receive_area_name;
    }

    /**
     * The leading underscore is kept in both accessor names, so bean tools derive the property
     * name _return_reason_name with the underscore. The parameter is called name, unlike in the
     * other setters.
     */
    public void set_return_reason_name(String name) {
        this._return_reason_name = name;
    }

    public String get_return_reason_name() {
        return this._return_reason_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_sku_id(int goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public int getGoods_sku_id() {
        return goods_sku_id;
    }

    public void setOrder_detail_id(int order_detail_id) {
        this.order_detail_id = order_detail_id;
    }

    public int getOrder_detail_id() {
        return order_detail_id;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public int getStock_id() {
        return stock_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_sku_name(String goods_sku_name) {
        this.goods_sku_name = goods_sku_name;
    }

    public String getGoods_sku_name() {
        return goods_sku_name;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setS_num(int s_num) {
        this.s_num = s_num;
    }

    public int getS_num() {
        return s_num;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_money(double return_money) {
        this.return_money = return_money;
    }

    public double getReturn_money() {
        return return_money;
    }

    public void setReturn_way(String return_way) {
        this.return_way = return_way;
    }

    public String getReturn_way() {
        return return_way;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setExpress_nos(String express_nos) {
        this.express_nos = express_nos;
    }

    public String getExpress_nos() {
        return express_nos;
    }

    public void setExpress_note(String express_note) {
        this.express_note = express_note;
    }

    public String getExpress_note() {
        return express_note;
    }

    public void setAuto_close_date(String auto_close_date) {
        this.auto_close_date = auto_close_date;
    }

    public String getAuto_close_date() {
        return auto_close_date;
    }

    public void setAdd_sku_id(int add_sku_id) {
        this.add_sku_id = add_sku_id;
    }

    public int getAdd_sku_id() {
        return add_sku_id;
    }

    public void setAdd_num(int add_num) {
        this.add_num = add_num;
    }

    public int getAdd_num() {
        return add_num;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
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

    public void setCompensation_type(String compensation_type) {
        this.compensation_type = compensation_type;
    }

    public String getCompensation_type() {
        return compensation_type;
    }

    /**
     * Setting com_money does not touch compensation_type or the other com fields, because each
     * setter writes only its own field.
     */
    public void setCom_money(double com_money) {
        this.com_money = com_money;
    }

    public double getCom_money() {
        return com_money;
    }

    public void setCom_account(String com_account) {
        this.com_account = com_account;
    }

    public String getCom_account() {
        return com_account;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setReturn_read_me(String return_read_me) {
        this.return_read_me = return_read_me;
    }

    public String getReturn_read_me() {
        return return_read_me;
    }

    public void setReturn_address(String return_address) {
        this.return_address = return_address;
    }

    public String getReturn_address() {
        return return_address;
    }

}
