/*
 * Mutable account record where each private field has a setter that stores its argument and a
 * getter that returns it unchanged, with no validation or conversion. Fields start at Java
 * defaults, so Strings are null and numbers are zero until set. Callers fill it field by field,
 * and nothing ties one field to another.
 */
package com.jalverio.zanwu.bean.Set;

public class Result {
	
	private long id;
	/**
	 * Per the existing note, 0 means no password has been set; since an int starts at 0, a new
	 * Result reports that until setHasSetPassword is called.
	 */
	private int hasSetPassword;//0:未设置过密码
	/**
	 * Tracked apart from hasSetPassword; changing one flag never touches the other.
	 */
	private int hasSetWithDrawPassword;
	private String wx_name; //微信名               
	private String wx_barcode; //微信号                
	private String owner_wx_barcode; //所属业务员微信号        
	private String owner_wx_name; //所属业务员微信名     
	private String nickname; //真实姓名        
	private String pic_url; //头像    
	private String mobile; //手机            
	private String wx_real_open_id; //微信开放平台openid         
	/**
	 * No range check: any int passed to setLevel is kept as is.
	 */
	private int level; //会员等级             
	public void setHasSetPassword(int hasSetPassword){
		this.hasSetPassword = hasSetPassword;
	}
	
	public int getHasSetPassword(){
		return hasSetPassword;
	}
	
	
	

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
	
	public void setHasSetWithDrawPassword(int hasSetWithDrawPassword){
		this.hasSetWithDrawPassword = hasSetWithDrawPassword;
	}
	
	public int getHasSetWithDrawPassword(){
		return hasSetWithDrawPassword;
	}

	public void setWx_name(String wx_name) {
		this.wx_name = wx_name;
	}

	public String getWx_name() {
		return wx_name;
	}

	public void setWx_barcode(String wx_barcode) {
		this.wx_barcode = wx_barcode;
	}

	public String getWx_barcode() {
		return wx_barcode;
	}

	public void setOwner_wx_barcode(String owner_wx_barcode) {
		this.owner_wx_barcode = owner_wx_barcode;
	}

	public String getOwner_wx_barcode() {
		return owner_wx_barcode;
	}

	public void setOwner_wx_name(String owner_wx_name) {
		this.owner_wx_name = owner_wx_name;
	}

	public String getOwner_wx_name() {
		return owner_wx_name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}


	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}

	public void setWx_real_open_id(String wx_real_open_id) {
		this.wx_real_open_id = wx_real_open_id;
	}

	public String getWx_real_open_id() {
		return wx_real_open_id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

}
