/*
 * Flat mutable record of 29 fields, each with a plain setter and getter. No method computes,
 * converts or validates anything, so every value read back is exactly the last one set, or the
 * Java default (0, 0.0 or null) if never set. Related fields are not kept in sync, so a caller
 * that changes one of a pair must update the other itself.
 */
package com.jalverio.zanwu.bean.Withdraw;

public class WithdrawResult {

    /**
     * member_id is an int while the record's own id is a long, so the two have different ranges
     * and cannot be assigned to each other without a cast.
     */
    private int member_id;
    private String name;
    private int level;
    /**
     * money and in_money are doubles held side by side with no relation enforced; any value
     * derived from the other has to be computed before its setter is called.
     */
    private double money;
    private double in_money;
    private String bank;
    /**
     * Card, account and identity numbers are strings, so leading zeros and long digit runs survive
     * intact where an int or long would drop or overflow them.
     */
    private String card_no;
    private String open_bank;
    private String card_name;
    private String mobile;
    private String acountUserNo;
    private String accountType;
    private String idCode;
    private int type;
    private String result_order_no;
    /**
     * Every date in this class is a string, so no format or time zone is parsed or checked here.
     */
    private String result_date;
    private String remark;
    /**
     * is_audit is an int and audit a string; setting one leaves the other unchanged, so both must
     * be set for them to agree.
     */
    private int is_audit;
    private String audit;
    private String paymentResultMessage;
    private String audit_date;
    /**
     * money_F1 is a string, unlike the double money fields, so it keeps whatever text it is given
     * and takes part in no arithmetic here.
     */
    private String money_F1;
    private int com_type;
    private String settlement;
    /**
     * A long, so ids above 2147483647 are held without overflow; it reads 0 until setId is called.
     */
    private long id;
    /**
     * create_id and update_id are strings, unlike the numeric ids above.
     */
    private String create_id;
    private String create_date;
    private String update_id;
    private String update_date;

    public void setMember_id(int member_id){
        this.member_id = member_id;
    }
    public int getMember_id(){
        return member_id;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return name;
    }
    public void setLevel(int level){
        this.level = level;
    }
    public int getLevel(){
        return level;
    }
    public void setMoney(double money){
        this.money = money;
    }
    public double getMoney(){
        return money;
    }
    public void setIn_money(double in_money){
        this.in_money = in_money;
    }
    public double getIn_money(){
        return in_money;
    }
    public void setBank(String bank){
        this.bank = bank;
    }
    public String getBank(){
        return bank;
    }
    public void setCard_no(String card_no){
        this.card_no = card_no;
    }
    public String getCard_no(){
        return card_no;
    }
    public void setOpen_bank(String open_bank){
        this.open_bank = open_bank;
    }
    public String getOpen_bank(){
        return open_bank;
    }
    public void setCard_name(String card_name){
        this.card_name = card_name;
    }
    public String getCard_name(){
        return card_name;
    }
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return mobile;
    }
    public void setAcountUserNo(String acountUserNo){
        this.acountUserNo = acountUserNo;
    }
    public String getAcountUserNo(){
        return acountUserNo;
    }
    public void setAccountType(String accountType){
        this.accountType = accountType;
    }
    public String getAccountType(){
        return accountType;
    }
    public void setIdCode(String idCode){
        this.idCode = idCode;
    }
    public String getIdCode(){
        return idCode;
    }
    public void setType(int type){
        this.type = type;
    }
    public int getType(){
        return type;
    }
    public void setResult_order_no(String result_order_no){
        this.result_order_no = result_order_no;
    }
    public String getResult_order_no(){
        return result_order_no;
    }
    public void setResult_date(String result_date){
        this.result_date = result_date;
    }
    public String getResult_date(){
        return result_date;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }
    public void setIs_audit(int is_audit){
        this.is_audit = is_audit;
    }
    public int getIs_audit(){
        return is_audit;
    }
    public void setAudit(String audit){
        this.audit = audit;
    }
    public String getAudit(){
        return audit;
    }
    public void setPaymentResultMessage(String paymentResultMessage){
        this.paymentResultMessage = paymentResultMessage;
    }
    public String getPaymentResultMessage(){
        return paymentResultMessage;
    }
    public void setAudit_date(String audit_date){
        this.audit_date = audit_date;
    }
    public String getAudit_date(){
        return audit_date;
    }
    public void setMoney_F1(String money_F1){
        this.money_F1 = money_F1;
    }
    public String getMoney_F1(){
        return money_F1;
    }
    public void setCom_type(int com_type){
        this.com_type = com_type;
    }
    public int getCom_type(){
        return com_type;
    }
    public void setSettlement(String settlement){
        this.settlement = settlement;
    }
    public String getSettlement(){
        return settlement;
    }
    public void setId(long id){
        this.id = id;
    }
    public long getId(){
        return id;
    }
    public void setCreate_id(String create_id){
        this.create_id = create_id;
    }
    public String getCreate_id(){
        return create_id;
    }
    public void setCreate_date(String create_date){
        this.create_date = create_date;
    }
    public String getCreate_date(){
        return create_date;
    }
    public void setUpdate_id(String update_id){
        this.update_id = update_id;
    }
    public String getUpdate_id(){
        return update_id;
    }
    public void setUpdate_date(String update_date){
        this.update_date = update_date;
    }
    public String getUpdate_date(){
        return update_date;
    }
}
