/*
 * Mutable record of money figures: fourteen double amounts and one boolean, each with a plain
 * setter and getter. No figure is derived from another, so money_pay, sum_save_money and the
 * coupon amounts hold exactly what the caller stored; none is computed here. Unset amounts read
 * 0.0.
 */
package com.jalverio.zanwu.bean.Stockbean;

public class StockMoneyResult {
	/**
	 * Defaults to false; its getter is named getCanChangeCoupon rather than isCanChangeCoupon.
	 */
	private boolean canChangeCoupon;
	private double money_goods;
	private double money_goods_has;
	private double money_freeze;
	private double money_goods_free;
	private double money_goods_profit;
	private double money;
	/**
	 * money_coupon and money_coupon_company are separate values; setting one does not change the
	 * other.
	 */
	private double money_coupon;
	private double money_coupon_company;
	private double money_free;
	private double money_new;
	private double money_margin;
	/**
	 * A double here, while ShipsmentsResult keeps its fen as a String, so values cannot be
	 * assigned between them without conversion.
	 */
	private double fen;
	private double sum_save_money;
	/**
	 * Stored as given, not derived from money minus the coupon fields; e.g. money 100.0 with
	 * money_coupon 20.0 still leaves money_pay at 0.0 until setMoney_pay is called.
	 */
	private double money_pay;
	public double getMoney_goods() {
		return money_goods;
	}
	public void setMoney_goods(double money_goods) {
		this.money_goods = money_goods;
	}
	public double getMoney_goods_has() {
		return money_goods_has;
	}
	public void setMoney_goods_has(double money_goods_has) {
		this.money_goods_has = money_goods_has;
	}
	public double getMoney_freeze() {
		return money_freeze;
	}
	public void setMoney_freeze(double money_freeze) {
		this.money_freeze = money_freeze;
	}
	public double getMoney_goods_free() {
		return money_goods_free;
	}
	public void setMoney_goods_free(double money_goods_free) {
		this.money_goods_free = money_goods_free;
	}
	public double getMoney_goods_profit() {
		return money_goods_profit;
	}
	public void setMoney_goods_profit(double money_goods_profit) {
		this.money_goods_profit = money_goods_profit;
	}
	public void setMoney(double money){
		this.money = money;
	}
	
	public double getMoney(){
		return money;
	}
	public void setMoney_coupon(double money_coupon) {
		this.money_coupon = money_coupon;
	}
	public double getMoney_coupon() {
		return money_coupon;
	}
	public void setMoney_coupon_company(double money_coupon_company){
		this.money_coupon_company = money_coupon_company;
	}
	
	public double getMoney_coupon_company(){
		return money_coupon_company;
	}
	public void setMoney_free(double money_free) {
		this.money_free = money_free;
	}
	public double getMoney_free() {
		return money_free;
	}
	public void setMoney_new(double money_new) {
		this.money_new = money_new;
	}
	public double getMoney_new() {
		return money_new;
	}
	public void setMoney_margin(double money_margin) {
		this.money_margin = money_margin;
	}
	public double getMoney_margin() {
		return money_margin;
	}
	public void setFen(double fen) {
		this.fen = fen;
	}
	public double getFen() {
		return fen;
	}
	public void setCanChangeCoupon(boolean canChangeCoupon) {
		this.canChangeCoupon = canChangeCoupon;
	}
	public boolean getCanChangeCoupon() {
		return canChangeCoupon;
	}
	public void setSum_save_money(double sum_save_money) {
		this.sum_save_money = sum_save_money;
	}
	public double getSum_save_money() {
		return sum_save_money;
	}
	public double getMoney_pay() {
		return money_pay;
	}
	public void setMoney_pay(double money_pay) {
		this.money_pay = money_pay;
	}
	
	
}
