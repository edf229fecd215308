/*
 * Holds four double amounts and an int type with plain accessors and no checks, so nothing keeps
 * money_goods at or below money_goods_max.
 */
package com.jalverio.zanwu.bean.Stockbean;

public class StockconfigResult {
	private double money_goods;
	private double money_fen;
	private double money_margin;
	private double money_goods_max;
	/**
	 * Any int is accepted; the class gives no meaning to particular values, and it reads 0 until
	 * set.
	 */
	private int type;
	
	public void setType(int type){
		this.type = type;
	}
	
	public int getType(){
		return type;
	}
	
	
	
	public void setMoney_goods(double money_goods) {
		this.money_goods = money_goods;
	}
	public double getMoney_goods() {
		return money_goods;
	}
	public void setMoney_margin(double money_margin) {
		this.money_margin = money_margin;
	}
	public double getMoney_margin() {
		return money_margin;
	}
	public void setMoney_goods_max(double money_goods_max) {
		this.money_goods_max = money_goods_max;
	}
	public double getMoney_goods_max() {
		return money_goods_max;
	}
	public void setMoney_fen(double money_fen) {
		this.money_fen = money_fen;
	}
	public double getMoney_fen() {
		return money_fen;
	}
}
