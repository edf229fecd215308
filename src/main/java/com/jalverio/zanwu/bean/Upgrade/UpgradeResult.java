/*
 * Groups counts, success figures, an audit flag and a reason into one mutable value. Each setter
 * overwrites its field and each getter returns it. Nothing here derives values or checks one field
 * against another, so paired fields such as need_count and now_count are never compared in this
 * class.
 */
package com.jalverio.zanwu.bean.Upgrade;

public class UpgradeResult {

	/**
	 * Counts are doubles, so a setter call with 3 reads back as 3.0 and fractional values are kept
	 * as given.
	 */
	private double need_count;
	private double now_count;
	private double need_success;
	private double now_success;
	/**
	 * Stays false until setAudit(true) is called, and is read through getAudit.
	 */
	private boolean audit;
	private String reason;
	private double vip_last_month_success;
	private double vip_last_month_success_has;

	public double getVip_last_month_success_has() {
		return vip_last_month_success_has;
	}

	public void setVip_last_month_success_has(double vip_last_month_success_has) {
		this.vip_last_month_success_has = vip_last_month_success_has;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public double getVip_last_month_success() {
		return vip_last_month_success;
	}

	public void setVip_last_month_success(double vip_last_month_success) {
		this.vip_last_month_success = vip_last_month_success;
	}

	public void setNeed_count(double need_count){
		this.need_count = need_count;
	}
	public double getNeed_count(){
		return need_count;
	}
	public void setNow_count(double now_count){
		this.now_count = now_count;
	}
	public double getNow_count(){
		return now_count;
	}
	public void setNeed_success(double need_success){
		this.need_success = need_success;
	}
	public double getNeed_success(){
		return need_success;
	}
	public void setNow_success(double now_success){
		this.now_success = now_success;
	}
	public double getNow_success(){
		return now_success;
	}
	public void setAudit(boolean audit){
		this.audit = audit;
	}
	public boolean getAudit(){
		return audit;
	}
}
