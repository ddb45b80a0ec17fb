package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * Keeps one text per locale, US English and Simplified Chinese, each defaulting to "" rather than
 * null.
 */
public class MutiLanguageRes implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 美国英语
	 */
	private String en_US = "";
	
	/**
	 * 中文
	 */
	private String zh_CN = "";

	/**
	 * @return the enUs
	 */
	public String getEnUs() {
		return en_US;
	}

	/**
	 * @param enUS the enUs to set
	 */
	public void setEnUs(String enUS) {
		// Stores any value as given, including null, which toString then prints as "null".
		this.en_US= enUS;
	}

	/**
	 * @return the zhCn
	 */
	public String getZhCn() {
		return zh_CN;
	}

	/**
	 * @param zhCN the zhCn to set
	 */
	public void setZhCn(String zhCN) {
		this.zh_CN = zhCN;
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("[")
		.append("en_US=").append(this.en_US)
		.append(", zh_CN=").append(this.zh_CN)
		.append("]");

		return stringBuilder.toString();
	}
}
