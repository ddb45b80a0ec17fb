/*
 * Serializable holder of one int key and four strings (name, value, English and Chinese text),
 * read and written only through plain getters and setters with no checks.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
*告警信息
*/
public class AlarmResInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * No initializer, so an unset id reads as 0.
	 */
	private int id;//主健id
	private String svResName;// 名称
	
	/**
	 * Unset string fields stay null, since none has a default.
	 */
	private String svValue;//值
	private String svEnDesc;//英文名称
	private String svChDesc;//中文名称
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getSvResName() {
		return svResName;
	}
	public void setSvResName(String svResName) {
		this.svResName = svResName;
	}
	public String getSvValue() {
		return svValue;
	}
	public void setSvValue(String svValue) {
		this.svValue = svValue;
	}
	public String getSvEnDesc() {
		return svEnDesc;
	}
	public void setSvEnDesc(String svEnDesc) {
		this.svEnDesc = svEnDesc;
	}
	public String getSvChDesc() {
		return svChDesc;
	}
	public void setSvChDesc(String svChDesc) {
		this.svChDesc = svChDesc;
	}
	
	
}
