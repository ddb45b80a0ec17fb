/*
 * Carries one incoming alarm or event as plain fields behind get and set pairs. Nothing is
 * checked, trimmed or derived, so each String stays null and the severity stays 0 until a caller
 * sets it.
 */
package com.zennorex.fms.service.alarm.struct;

/**
 * An alarm or event as it comes in from a source, before it becomes a model of the alarm tables.
 */
public class AlarmHandleModel {
    private String alarmID;

    private String locationInfo;

    private String occurTime;

    private String mocName;

    private String resourceID;

    private String alarmCause;

    private String additionalInfo;

    /**
     * Severity is a primitive int, so an unset value reads as 0, never null.
     */
    private int alarmSeverity;

    public String getAlarmID() {
        return alarmID;
    }

    /**
     * Each setter keeps the value exactly as given, null included.
     */
    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getMocName() {
        return mocName;
    }

    public void setMocName(String mocName) {
        this.mocName = mocName;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getAlarmCause() {
        return alarmCause;
    }

    public void setAlarmCause(String alarmCause) {
        this.alarmCause = alarmCause;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getAlarmSeverity() {
        return alarmSeverity;
    }

    public void setAlarmSeverity(int alarmSeverity) {
        this.alarmSeverity = alarmSeverity;
    }
}
