/*
 * Mutable shipment order record: scalar fields with plain accessors plus a list of
 * ShipsmentsDetails lines. No field is computed from another, so num, total and money_other are
 * whatever the caller sets, not sums over details. Dates are kept as raw Strings with no parsing.
 * The create_date field is reachable through two accessor pairs that share it.
 */
package com.jalverio.zanwu.bean.Shipsments;

import java.util.List;

public class ShipsmentsResult {
	private long id;
	private String title;
	private long pin_order_id;
	private String order_from;
	/**
	 * Not kept in step with details.size(); setting details leaves it as it was.
	 */
	private int num;
	private double total;
	private double money_other;
	private String fen;
	private String remark;
	private int status;
	/**
	 * Written by both setCreate_date and setCreate_String; the last call wins, and both getters
	 * return the same value.
	 */
	private String create_date;
	private String prepare_date;
	private String pay_date;
	private String fun;
	private int member_id;
	private String receive_name;
	/**
	 * Null until setDetails is called, so callers iterating the lines must handle null.
	 */
	private List<ShipsmentsDetails> details;
	private boolean is_shop_order;
	private Pin_short pin_short;
	private int level;
	private String fun2;
	
	
	public String getFun2() {
		return fun2;
	}

	public void setFun2(String fun2) {
		this.fun2 = fun2;
	}

	public String getReceive_name() {
		return receive_name;
	}

	public void setReceive_name(String receive_name) {
		this.receive_name = receive_name;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public boolean isIs_shop_order() {
		return is_shop_order;
	}

	public void setIs_shop_order(boolean is_shop_order) {
		this.is_shop_order = is_shop_order;
	}

	public Pin_short getPin_short() {
		return pin_short;
	}

	public void setPin_short(Pin_short pin_short) {
		this.pin_short = pin_short;
	}

	public long getPin_order_id() {
		return pin_order_id;
	}

	public void setPin_order_id(long pin_order_id) {
		this.pin_order_id = pin_order_id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getPrepare_date() {
		return prepare_date;
	}

	public void setPrepare_date(String prepare_date) {
		this.prepare_date = prepare_date;
	}

	public String getPay_date() {
		return pay_date;
	}

	public void setPay_date(String pay_date) {
		this.pay_date = pay_date;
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
	
	public void setStatus(int status){
		this.status = status;
	}
	
	public int getStatus(){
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
	 * Alias of setCreate_date: it assigns the same create_date field, so getCreate_date sees the
	 * value too.
	 */
	public void setCreate_String(String create_date){
		this.create_date = create_date;
	}
	
	public String getCreate_String(){
		return create_date;
	}

	public void setMember_id(int member_id) {
		this.member_id = member_id;
	}

	public int getMember_id() {
		return member_id;
	}

	/**
	 * Keeps the caller's list reference, not a copy; later adds or removes on that list show
	 * through getDetails.
	 */
	public void setDetails(List<ShipsmentsDetails> details) {
		this.details = details;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this record's lines.
	 */
	public List<ShipsmentsDetails> getDetails() {
		return details;
	}


}
