/*
 * Carries one page of alarm query results: the alarm list, a page count, and level statistics for
 * one map and for several named maps. It has only fields and accessors, with no logic.
 */
package com.zennorex.extern.fms.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmQueryModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pageCounts = 0;
    /**
     * Null until set, so callers must handle a missing list.
     */
    private List<AlarmModel> alarmList = null;
    /**
     * Also null until set.
     */
    private Map<String, String> alarmStatisticsByLevel = null;
    /**
     * Unlike the two fields above, this starts as an empty HashMap, so reading it without a setter
     * call gives an empty map rather than null.
     */
    private Map<String, Map<String, String>> allServicesAlarmStatisticsByLevel = new HashMap<>();

    public int getPageCounts() {
        return pageCounts;
    }

    public void setPageCounts(int pageCounts) {
        this.pageCounts = pageCounts;
    }

    public List<AlarmModel> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(List<AlarmModel> alarmList) {
        this.alarmList = alarmList;
    }

    public Map<String, String> getAlarmStatisticsByLevel() {
        return alarmStatisticsByLevel;
    }

    public void setAlarmStatisticsByLevel(Map<String, String> alarmStatisticsByLevel) {
        this.alarmStatisticsByLevel = alarmStatisticsByLevel;
    }

    public Map<String, Map<String, String>> getAllServicesAlarmStatisticsByLevel() {
        return allServicesAlarmStatisticsByLevel;
    }

    public void setAllServicesAlarmStatisticsByLevel(Map<String, Map<String, String>> allServicesAlarmStatisticsByLevel) {
        this.allServicesAlarmStatisticsByLevel = allServicesAlarmStatisticsByLevel;
    }
}
