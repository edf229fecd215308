/*
 * Holds seven strings and one int cert_type for one record, each stored and returned unchanged by
 * its setter and getter, with no validation or trimming.
 */
package com.jalverio.zanwu.bean.Uploadbean.UploadinfoBean;

public class UploadinfoResult {

	private String name;
	private String chinese_name;
	private String idCode;
	private String nationalName;
	private String sex;
	/**
	 * sfz_url and sfz_url2 are independent fields; setting one never fills or clears the other.
	 */
	private String sfz_url;
	private String sfz_url2;
	/**
	 * As an int it reads 0 until set, and no range of codes is enforced here.
	 */
	private int cert_type;

	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public void setChinese_name(String chinese_name){
		this.chinese_name = chinese_name;
	}
	public String getChinese_name(){
		return chinese_name;
	}
	public void setIdCode(String idCode){
		this.idCode = idCode;
	}
	public String getIdCode(){
		return idCode;
	}
	public void setNationalName(String nationalName){
		this.nationalName = nationalName;
	}
	public String getNationalName(){
		return nationalName;
	}
	public void setSex(String sex){
		this.sex = sex;
	}
	public String getSex(){
		return sex;
	}
	public void setSfz_url(String sfz_url){
		this.sfz_url = sfz_url;
	}
	public String getSfz_url(){
		return sfz_url;
	}
	public void setSfz_url2(String sfz_url2){
		this.sfz_url2 = sfz_url2;
	}
	public String getSfz_url2(){
		return sfz_url2;
	}
	public void setCert_type(int cert_type){
		this.cert_type = cert_type;
	}
	public int getCert_type(){
		return cert_type;
	}
}
