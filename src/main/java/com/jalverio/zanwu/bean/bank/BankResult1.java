/*
 * Flat mutable record of 17 fields, each with a plain setter and getter that store and return the
 * value unchanged. Nothing is computed, validated or kept in step across fields, and unset fields
 * read as 0 or null.
 */
package com.jalverio.zanwu.bean.bank;

public class BankResult1 {

    /**
     * Both member_id and id are ints here, unlike WithdrawResult, whose id is a long, so values
     * above 2147483647 cannot be held.
     */
    private int member_id;
    private String name;
    /**
     * Identity, mobile and card numbers are strings, so leading zeros and long digit runs are kept
     * as given.
     */
    private String userIdNumber;
    private String userMobile;
    private String userBankCard;
    /**
     * The two picture fields hold whatever string is set; nothing here checks that they are
     * non-empty.
     */
    private String userSignPic;
    private String userFacePic;
    /**
     * audit, status and approval are separate fields, so setting status does not change audit or
     * approval; a caller must set each one it needs.
     */
    private String audit;
    private String audit_date;
    private int status;
    private String approval;
    /**
     * com_type is an int with no allowed range enforced.
     */
    private int com_type;
    private int id;
    private String create_id;
    /**
     * Creation and update fields are strings, so dates are neither parsed nor validated here.
     */
    private String create_date;
    private String update_id;
    private String update_date;

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public String getUserIdNumber() {
        return userIdNumber;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserBankCard(String userBankCard) {
        this.userBankCard = userBankCard;
    }

    public String getUserBankCard() {
        return userBankCard;
    }

    public void setUserSignPic(String userSignPic) {
        this.userSignPic = userSignPic;
    }

    public String getUserSignPic() {
        return userSignPic;
    }

    public void setUserFacePic(String userFacePic) {
        this.userFacePic = userFacePic;
    }

    public String getUserFacePic() {
        return userFacePic;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getApproval() {
        return approval;
    }

    public void setCom_type(int com_type) {
        this.com_type = com_type;
    }

    public int getCom_type() {
        return com_type;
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
}
