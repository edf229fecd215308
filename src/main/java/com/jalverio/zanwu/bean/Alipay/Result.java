/*
 * Holds one record keyed by member_id and id as plain mutable state. It groups bank and card
 * fields, identity-document fields, the Alipay account fields noted in the comments below,
 * contract and status flags, and create/update audit stamps. Each field has one setter that stores
 * the argument as given and one getter that returns it. There is no validation, conversion or
 * cross-field logic, so the object can be filled in any order. Statuses and flags are ints, while
 * every date, id number and URL is a String, so parsing and range checks fall to the caller.
 */
package com.jalverio.zanwu.bean.Alipay;

public class Result {
  /**
   * The primitive ints (member_id, is_default, factStatus, contract_status and id) start at 0 on a
   * new object, so an unset value cannot be told apart from a real 0.
   */
  private int member_id;
  private String bank_name;
  private String open_bank;
  private String card_name;
  private String id_card;
  private String crad_no;
  private String mobile;
  private int is_default;
  private String remark;
  /**
   * sfz_url and sfz_url2 are two independent String slots; nothing here ties one to the other or
   * requires either to be set.
   */
  private String sfz_url;
  private String sfz_url2;
  private String acountUserNo;  //支付宝账号
  private String accountType;   //支付宝账号类型
  private String sfzAddress;    //证件地址
  private int factStatus;       //支付宝账号状态
  private int contract_status;  //签约状态
  /**
   * Kept as text, so no date format is enforced on it.
   */
  private String userIdcardValidity;  //身份证有效期
  /**
   * age is a String rather than a number; it is stored exactly as given and is never checked or
   * computed from other fields such as id_card.
   */
  private String age;           //年龄
  private String add_member_geti;
  private int id;
  /**
   * The audit fields are Strings and are not set automatically; create_date and update_date stay
   * null until their setters are called.
   */
  private String create_id;
  private String create_date;
  private String update_id;
  private String update_date;

  public void setMember_id(int member_id) {
    this.member_id = member_id;
  }
  public int getMember_id() {
    return member_id;
  }

  public void setBank_name(String bank_name) {
    this.bank_name = bank_name;
  }
  public String getBank_name() {
    return bank_name;
  }

  public void setOpen_bank(String open_bank) {
    this.open_bank = open_bank;
  }
  public String getOpen_bank() {
    return open_bank;
  }

  public void setCard_name(String card_name) {
    this.card_name = card_name;
  }
  public String getCard_name() {
    return card_name;
  }

  public void setId_card(String id_card) {
    this.id_card = id_card;
  }
  public String getId_card() {
    return id_card;
  }

  public void setCrad_no(String crad_no) {
    this.crad_no = crad_no;
  }
  public String getCrad_no() {
    return crad_no;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }
  public String getMobile() {
    return mobile;
  }

  public void setIs_default(int is_default) {
    this.is_default = is_default;
  }
  public int getIs_default() {
    return is_default;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }
  public String getRemark() {
    return remark;
  }

  public void setSfz_url(String sfz_url) {
    this.sfz_url = sfz_url;
  }
  public String getSfz_url() {
    return sfz_url;
  }

  public void setSfz_url2(String sfz_url2) {
    this.sfz_url2 = sfz_url2;
  }
  public String getSfz_url2() {
    return sfz_url2;
  }

  public void setAcountUserNo(String acountUserNo) {
    this.acountUserNo = acountUserNo;
  }
  public String getAcountUserNo() {
    return acountUserNo;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }
  public String getAccountType() {
    return accountType;
  }

  public void setSfzAddress(String sfzAddress) {
    this.sfzAddress = sfzAddress;
  }
  public String getSfzAddress() {
    return sfzAddress;
  }

  public void setFactStatus(int factStatus) {
    this.factStatus = factStatus;
  }
  public int getFactStatus() {
    return factStatus;
  }

  public void setContract_status(int contract_status) {
    this.contract_status = contract_status;
  }
  public int getContract_status() {
    return contract_status;
  }

  public void setUserIdcardValidity(String userIdcardValidity) {
    this.userIdcardValidity = userIdcardValidity;
  }
  public String getUserIdcardValidity() {
    return userIdcardValidity;
  }

  public void setAge(String age) {
    this.age = age;
  }
  public String getAge() {
    return age;
  }

  public void setAdd_member_geti(String add_member_geti) {
    this.add_member_geti = add_member_geti;
  }
  public String getAdd_member_geti() {
    return add_member_geti;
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
