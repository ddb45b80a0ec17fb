/*
 * Serializable bean for one alarm mask rule: an alarm id, a device id, a service name, a source
 * string and an int reserved1, each with a plain getter and setter and no checks. The fields and
 * accessors keep the spellings alamid and resouceid, so code that reaches them by property name
 * must use those names as written.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * 告警屏蔽对象
 *
 */
public class AlarmMaskRule implements Serializable 
{
    /** 序列 **/
    private static final long serialVersionUID = 1L;
    
    /** 告警ID **/
    private String alamid;

    /** 设备ID **/
    private String resouceid;

    private String servicename;

    private String source;
    
    /**
     * An int that reads 0 until set; this class does nothing with it beyond its getter and setter.
     */
    private int  reserved1;

    public String getAlamid() {
        return alamid;
    }

    public void setAlamid(String alamid) {
        this.alamid = alamid;
    }

    public String getResouceid() {
        return resouceid;
    }

    public void setResouceid(String resouceid) {
        this.resouceid = resouceid;
    }

    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


}
