/*
 * Holds two int amounts with plain accessors; being int, they carry only whole numbers, with no
 * fractional part.
 */
package com.jalverio.zanwu.bean.Stockbean;

public class ResultInfo {
	private int must_select_money;
	private int money;
	public void setMoney(int money){
		this.money = money;
	}
	
	public int getMoney(){
		return money;
	}
	public void setMust_select_money(int must_select_money) {
		this.must_select_money = must_select_money;
	}
	public int getMust_select_money() {
		return must_select_money;
	}
}
