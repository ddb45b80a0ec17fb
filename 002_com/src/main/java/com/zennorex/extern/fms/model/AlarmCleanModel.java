/*
 * Serializable holder that pairs an alarm id string with a device serial number sn, with plain get
 * and set access and a toString for logs; alarmID starts as null and sn as 0.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

public class AlarmCleanModel implements Serializable 
{
    /** 序列 **/
    private static final long serialVersionUID = 1L;

    
    /** alarmID **/
	private String alarmID=null;

	/** 网络设备sn **/
	private int sn =0 ;

	public String getAlarmID() 
	{
        return alarmID;
    }

    public void setAlarmID(String alarmID) 
    {
        this.alarmID = alarmID;
    }

    public int getSn() 
    {
        return sn;
    }

    public void setSn(int sn) 
    {
        this.sn = sn;
    }

	@Override
	public String toString() 
	{
		
	    // For alarmID A1 and sn 5 this builds alarmID:A1, sn:5; an unset instance gives
	    // alarmID:null, sn:0.
	    StringBuilder sb = new StringBuilder();
	    sb.append("alarmID:");
	    sb.append(this.alarmID);
        sb.append(", sn:");
        sb.append(this.sn);
        
	    return sb.toString();
	}
	
}
