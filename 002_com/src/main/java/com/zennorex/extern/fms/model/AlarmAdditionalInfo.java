/*
 * Mutable serializable bean holding one extra parameter of an alarm: the alarm id, a numeric id,
 * the parameter name and type, an enum name, and English and Chinese display values. It implements
 * AdaptNationalInterface, so callers can read the enum name, parameter type and both display
 * values through that interface without knowing this class. Getters return fields as set, with no
 * checks.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

public class AlarmAdditionalInfo  implements Serializable ,AdaptNationalInterface
{
	private static final long serialVersionUID = 1L;
	
    /** 告警ID **/
	private String svAlarmId;

	/**
	 * Numeric id kept apart from the string svAlarmId; it reads 0 until setId is called.
	 */
	private int id;

	/** 参数名称 **/
	private String svParamName;

	/** 枚举值 **/
	private String  svEnumName;

	/** 参数类型 **/
	private int iParamType;
	
	/** 展示值（英文）**/
	private String svDispEnName;
	
	/** 展示值（中文）**/
	private String  svDispChName;
	
	
	
    public String getSvAlarmId() 
    {
        return svAlarmId;
    }

    public void setSvAlarmId(String svAlarmId) 
    {
        this.svAlarmId = svAlarmId;
    }

    public int getId() 
    {
        return id;
    }

    public void setId(int id) 
    {
        this.id = id;
    }

    public String getSvParamName() 
    {
        return svParamName;
    }

    public void setSvParamName(String svParamName) 
    {
        this.svParamName = svParamName;
    }

    public String getSvEnumName() 
    {
        return svEnumName;
    }

    public void setSvEnumName(String svEnumName) 
    {
        this.svEnumName = svEnumName;
    }

    public int getIParamType() 
    {
        return iParamType;
    }

    public void setIParamType(int iParamType) 
    {
        this.iParamType = iParamType;
    }

    public String getSvDispChName() 
    {
        return svDispChName;
    }

    public void setSvDispChName(String svDispChName) 
    {
        this.svDispChName = svDispChName;
    }

    public String getSvDispEnName() 
    {
        return svDispEnName;
    }

    public void setSvDispEnName(String svDispEnName) 
    {
        this.svDispEnName = svDispEnName;
    }

    @Override
    public String toString() 
    {
        // Only the alarm id and the two display values are printed, so two objects that differ
        // only in id, parameter name, enum name or type print alike; null fields print as null.
        return "[svAlarmId="+svAlarmId+",svDispEnName="+svDispEnName+",svDispChName="+svDispChName+"]";
    }

	
	
}
