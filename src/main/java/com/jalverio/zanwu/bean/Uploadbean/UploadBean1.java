/*
 * Nests three levels of data: an int ret and a msg string, then an UploadResult1 holding a url and
 * a Words_result of three strings. Nothing is built or checked here, so result and its
 * words_result stay null until set. Callers must null-check each level before reading the
 * innermost values.
 */
package com.jalverio.zanwu.bean.Uploadbean;

public class UploadBean1 {

	/**
	 * Has package access, unlike the private fields below, so code in the same package can read it
	 * directly.
	 */
	UploadResult1 result;
	private int ret;
	private String msg;


	public void setResult(UploadResult1 result){
		this.result = result;
	}
	public UploadResult1 getResult(){
		return result;
	}
	public void setRet(int ret){
		this.ret = ret;
	}
	public int getRet(){
		return ret;
	}
	public void setMsg(String msg){
		this.msg = msg;
	}
	public String getMsg(){
		return msg;
	}

	public static class UploadResult1 {

		private String url;
		private Words_result words_result;

		public void setUrl(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}

		public void setWords_result(Words_result words_result) {
			this.words_result = words_result;
		}

		public Words_result getWords_result() {
			return words_result;
		}
	}

	public static class Words_result {

		private String 失效日期;
		private String 签发机关;
		private String 签发日期;

		public void set失效日期(String 失效日期) {
			this.失效日期 = 失效日期;
		}

		public String get失效日期() {
			return 失效日期;
		}

		public void set签发机关(String 签发机关) {
			this.签发机关 = 签发机关;
		}

		public String get签发机关() {
			return 签发机关;
		}

		public void set签发日期(String 签发日期) {
			this.签发日期 = 签发日期;
		}

		public String get签发日期() {
			return 签发日期;
		}
	}
}
