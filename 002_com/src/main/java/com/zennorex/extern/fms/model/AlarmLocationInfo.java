/*
 * Serializable bean for one location parameter of an alarm, with the same fields as
 * AlarmAdditionalInfo: numeric id, alarm id, parameter name and type, enum name, and English and
 * Chinese display values. Through AdaptNationalInterface, code can read the enum name, parameter
 * type and both display values from either class alike. Setters store values with no checks.
 * toString builds the same text as AlarmAdditionalInfo does, through a StringBuilder instead of
 * string concatenation.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * 告警位置定义
 *
 */
public class AlarmLocationInfo  implements Serializable ,AdaptNationalInterface
{
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric id, separate from svAlarmId; it reads 0 until setId is called.
	 */
	private int id;
	
    /** 告警ID **/
	private String svAlarmId;

	/** 参数名称 **/
	private String svParamName;

	/** 参数类型 **/
	private int iParamType;

	/** 枚举名称 **/
	private String svEnumName;

	/** 展示值（英文）**/
	private String svDispEnName;
	
	/** 展示值（中文）**/
	private String svDispChName;


    public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

    public String getSvAlarmId() 
    {
        return svAlarmId;
    }

    public void setSvAlarmId(String svAlarmId) 
    {
        this.svAlarmId = svAlarmId;
    }

    public String getSvParamName() 
    {
        return svParamName;
    }

    public void setSvParamName(String svParamName) 
    {
        this.svParamName = svParamName;
    }

    public int getIParamType() 
    {
        return iParamType;
    }

    public void setIParamType(int iParamType) 
    {
        this.iParamType = iParamType;
    }

    public String getSvEnumName() 
    {
        return svEnumName;
    }

    public void setSvEnumName(String svEnumName)
    {
        this.svEnumName = svEnumName;
    }

    public String getSvDispEnName()
    {
        return svDispEnName;
    }

    public void setSvDispEnName(String svDispEnName)
    {
        this.svDispEnName = svDispEnName;
    }

    public String getSvDispChName()
    {
        return svDispChName;
    }

    public void setSvDispChName(String svDispChName)
    {
        this.svDispChName = svDispChName;
    }

    @Override
    public String toString() 
    {
        // For alarm id A1 with display values Cpu and 处理器 the result is
        // [svAlarmId=A1,svDispEnName=Cpu,svDispChName=处理器]; a null field prints as null, and id,
        // parameter name, type and enum name are left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[svAlarmId=").append(svAlarmId);
        stringBuilder.append(",svDispEnName=").append(svDispEnName);
        stringBuilder.append(",svDispChName=").append(svDispChName);
        stringBuilder.append("]");
        
        return stringBuilder.toString();
    }
}
