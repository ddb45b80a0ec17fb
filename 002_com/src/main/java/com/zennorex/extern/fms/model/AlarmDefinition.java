/*
 * Serializable bean describing one alarm type: its id, location name, network element type,
 * severity, event type, auto-clear flag, English and Chinese alarm names, and a second alarm id.
 * Each field has a plain getter and setter with no checks, so int fields read 0 and string fields
 * null until set. Unlike AlarmAdditionalInfo and AlarmLocationInfo it does not implement
 * AdaptNationalInterface; its two language fields hold alarm names rather than display values of a
 * parameter.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * 告警公共定义
 *
 */
public class AlarmDefinition implements Serializable 
{

    /** 序列 **/
    private static final long serialVersionUID = 1L;

    /** 告警ID **/
    private String svAlarmId;
    

    /** 告警位置 **/
    private String svMocName;
    

    /** 网元类型 **/
    private int iMoType;
    

    /** 告警级别  **/
    private int iAlarmSeverity;
    

    /** 事件类型 **/
    private String svEventType;
    

    /** 是否自动清除告警 **/
    private int iAutoClear;
    

    /** 告警名称英文 **/
    private String svAlarmEnName;

    /** 告警名称中文 **/
    private String svAlarmChName;
    

    /**
     * A second alarm id string kept beside svAlarmId; nothing in this class links or checks the
     * two against each other.
     */
    private String svExtAlarmId;
    

    public String getSvAlarmId() 
    {
        return svAlarmId;
    }

    public void setSvAlarmId(String svAlarmId) 
    {
        this.svAlarmId = svAlarmId;
    }

    public String getSvMocName() 
    {
        return svMocName;
    }

    public void setSvMocName(String svMocName) 
    {
        this.svMocName = svMocName;
    }

    public int getIMoType() 
    {
        return iMoType;
    }

    public void setIMoType(int iMoType) 
    {
        this.iMoType = iMoType;
    }

    public int getIAlarmSeverity() 
    {
        return iAlarmSeverity;
    }

    public void setIAlarmSeverity(int iAlarmSeverity) 
    {
        this.iAlarmSeverity = iAlarmSeverity;
    }

    public String getSvEventType() 
    {
        return svEventType;
    }

    public void setSvEventType(String svEventType) 
    {
        this.svEventType = svEventType;
    }

    /**
     * The auto-clear flag is a plain int; this class fixes no values for it and accepts any
     * number.
     */
    public int getIAutoClear() 
    {
        return iAutoClear;
    }

    public void setIAutoClear(int iAutoClear) 
    {
        this.iAutoClear = iAutoClear;
    }

    public String getSvAlarmEnName() 
    {
        return svAlarmEnName;
    }

    public void setSvAlarmEnName(String svAlarmEnName) 
    {
        this.svAlarmEnName = svAlarmEnName;
    }

    public String getSvAlarmChName() 
    {
        return svAlarmChName;
    }

    public void setSvAlarmChName(String svAlarmChName) 
    {
        this.svAlarmChName = svAlarmChName;
    }

    public String getSvExtAlarmId()
    {
        return svExtAlarmId;
    }

    public void setSvExtAlarmId(String svExtAlarmId)
    {
        this.svExtAlarmId = svExtAlarmId;
    }

}
