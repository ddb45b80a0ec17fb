/*
 * Serializable result of an alarm-clean call: a return code, a MutiLanguageRes description and a
 * list of AlarmModel entries. errorCode starts at 0, errorDsc at null and alarmList at a new empty
 * ArrayList.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmCleanRet implements Serializable 
{
    /** 序列 **/
    private static final long serialVersionUID = 1L;

    /** 返回码 **/
	private int   errorCode = 0;

	/** 结果描述  **/
	private MutiLanguageRes errorDsc = null;

	/** 告警内容 **/
	private List<AlarmModel> alarmList = new ArrayList<AlarmModel>();

	
	public int getErrorCode() 
	{
		return errorCode;
	}

	public void setErrorCode(int errorCode) 
	{
		this.errorCode = errorCode;
	}

	public MutiLanguageRes getErrorDsc() 
	{
		return errorDsc;
	}

	public void setErrorDsc(MutiLanguageRes errorDsc) 
	{
		this.errorDsc = errorDsc;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this result; it is
	 * non-null unless setAlarmList was given null.
	 */
	public List<AlarmModel> getAlarmList() 
	{
		return alarmList;
	}

	public void setAlarmList(List<AlarmModel> alarmList)
	{
		this.alarmList = alarmList;
	}    
}
