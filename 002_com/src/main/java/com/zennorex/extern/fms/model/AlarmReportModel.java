/*
 * Groups a list of alarms with an IP and port so they can travel as one serializable message.
 * toString prints the address followed by each alarm's serial number, sync number and id.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;
import java.util.List;

/**
 * to hold a group of alarm as one message.
 *
 */
public class AlarmReportModel implements Serializable{
    private static final long serialVersionUID = 1L;

    private String gmIP = "";
    private int gmPort = 0;
    /**
     * Null unless set by the three-argument constructor or the setter.
     */
    private List<AlarmModel> alarmReportList = null;

    public AlarmReportModel() {

    }

    /**
     * Stores the given list reference as-is, so later changes to that list show through this
     * object.
     */
    public AlarmReportModel(String gmIp, int gmPort, List<AlarmModel> alarmReportList) {
        this.gmIP = gmIp;
        this.gmPort = gmPort;
        this.alarmReportList = alarmReportList;
    }

    public String getGmIP() {
        return gmIP;
    }

    public void setGmIP(String gmIp) {
        this.gmIP = gmIp;
    }

    public int getGmPort() {
        return gmPort;
    }

    public void setGmPort(int gmPort) {
        this.gmPort = gmPort;
    }

    public List<AlarmModel> getAlarmReportList() {
        return alarmReportList;
    }

    public void setAlarmReportList(List<AlarmModel> alarmReportList) {
        this.alarmReportList = alarmReportList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( "{" )
                .append(gmIP)
                .append(",")
                .append( gmPort )
                .append(",")
                .append( "alarmReportList" );
        // With a null list, only the literal label is printed, with no bracketed entries.
        if (alarmReportList != null) {
            for ( AlarmModel alarm : alarmReportList ) {
                // Each alarm prints as [serialNo,syncNo,alarmId], with no separator between
                // entries.
                sb.append("[")
                        .append(alarm.getISerialNo())
                        .append(",")
                        .append(alarm.getISyncNo())
                        .append(",")
                        .append(alarm.getSvAlarmId())
                        .append("]");
            }
        }
        sb.append("}");
        return sb.toString();
    }

}
