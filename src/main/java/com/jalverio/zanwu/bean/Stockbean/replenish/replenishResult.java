/*
 * Holds one goods id and its stock count as two ints, each set and read back unchanged.
 */
package com.jalverio.zanwu.bean.Stockbean.replenish;

public class replenishResult {

	private int goods_id;
	private int stock;

	public void setGoods_id(int goods_id){
		this.goods_id = goods_id;
	}
	public int getGoods_id(){
		return goods_id;
	}
	public void setStock(int stock){
		this.stock = stock;
	}
	public int getStock(){
		return stock;
	}
}
