/*
 * Mutable record for one line of a shipment, with a plain setter and getter per field and no logic
 * between them. No value is derived here: sum is not recomputed from price and num, and the cancel
 * fields do not update each other, so whoever fills the object must keep them consistent. Unset
 * Strings stay null and numbers stay zero.
 */
package com.jalverio.zanwu.bean.Shipsments;

public class ShipsmentsDetails {
	private double price;
	/**
	 * Stored as given; setting price or num leaves it unchanged, e.g. price 2.5 with num 4 still
	 * reads 0.0 until setSum(10.0) is called.
	 */
	private double sum;
	/**
	 * detail_num, num and stockNum are three separate counts; none is read or written by the
	 * others' accessors.
	 */
	private int detail_num;
	private int num;
	private int id;
	private int goods_sku_id;
	private int goods_id;
	private int stock_id;
	private int stockNum;
	/**
	 * A long, unlike the int ids above, so order ids beyond Integer.MAX_VALUE fit here.
	 */
	private long order_id;
	private String goods_name;
	private String goods_sku_name;
	private String pic_url;
	private String sku_code;
	private int cancel_count;
	/**
	 * An int rather than a boolean; nothing here limits it to 0 or 1.
	 */
	private int is_cancel;
	private String cancel_String;
	private String cancel_reson;
	/**
	 * Held as a String, unlike the numeric ids, and passed through without parsing.
	 */
	private String order_express_id;
	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
	public void setDetail_num(int detail_num) {
		this.detail_num = detail_num;
	}
	public int getDetail_num() {
		return detail_num;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public long getOrder_id() {
		return order_id;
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
	public void setPrice(double price) {
		this.price = price;
	}
	public double getPrice() {
		return price;
	}
	public void setSum(double sum) {
		this.sum = sum;
	}
	public double getSum() {
		return sum;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public String getPic_url() {
		return pic_url;
	}
	public void setSku_code(String sku_code) {
		this.sku_code = sku_code;
	}
	public String getSku_code() {
		return sku_code;
	}
	public void setCancel_count(int cancel_count) {
		this.cancel_count = cancel_count;
	}
	public int getCancel_count() {
		return cancel_count;
	}
	public void setIs_cancel(int is_cancel) {
		this.is_cancel = is_cancel;
	}
	public int getIs_cancel() {
		return is_cancel;
	}
	public void setCancel_String(String cancel_String) {
		this.cancel_String = cancel_String;
	}
	public String getCancel_String() {
		return cancel_String;
	}
	public void setCancel_reson(String cancel_reson) {
		this.cancel_reson = cancel_reson;
	}
	public String getCancel_reson() {
		return cancel_reson;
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
	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}
	public int getStockNum() {
		return stockNum;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public int getNum() {
		return num;
	}
	public void setStock_id(int stock_id) {
		this.stock_id = stock_id;
	}
	public int getStock_id() {
		return stock_id;
	}
	public void setOrder_express_id(String order_express_id) {
		this.order_express_id = order_express_id;
	}
	public String getOrder_express_id() {
		return order_express_id;
	}
}
