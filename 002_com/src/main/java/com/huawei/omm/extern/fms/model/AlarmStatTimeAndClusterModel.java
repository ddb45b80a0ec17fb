/*
 * Folds database rows into one serializable bean per alarm id, mapping either an occur time or a
 * source to a count. The two converters differ only in which column supplies the map key. Each
 * builds a fresh map and replaces the default one through setStat.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 告警统计查询,按时间或者集群分组查询
 *
 */
public class AlarmStatTimeAndClusterModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 告警ID
     */
    private String alarmId = "";

    /**
     * 由（occurtime , 个数)或（集群 , 个数）组成
     */
    private Map<String, Integer> stat = new HashMap<>();

    public AlarmStatTimeAndClusterModel() {
    }

    /**
     * 数据库查询的结果转换为按时间分组查询的对象
     *
     * @param alarmId 告警ID
     * @param sqlResultSet 数据库查询结果集
     * @return 按时间分组的统计对象
     */
    public static AlarmStatTimeAndClusterModel convertToAlarmStatTimeModel(String alarmId, List<Map<String, Object>> sqlResultSet) {

        AlarmStatTimeAndClusterModel alarmStatModel = new AlarmStatTimeAndClusterModel();
        alarmStatModel.setAlarmId(alarmId);
        // An empty result set leaves the map empty, and a null one throws NullPointerException
        // here.
        Iterator<Map<String, Object>> iterator = sqlResultSet.iterator();
        Map<String, Integer> stat = new HashMap<String, Integer>();
        while (iterator.hasNext()) {
            Map<String, Object> next = iterator.next();
            // A null OCCURTIME becomes the key "null", so all rows with null times share one
            // entry.
            String occurTime = String.valueOf(next.get("OCCURTIME"));
            Integer statNum = Integer.parseInt(String.valueOf(next.get("STAT")));
            // Duplicate keys overwrite: two rows with the same time and STAT 3 then 5 leave 5, not
            // 8.
            stat.put(occurTime, statNum);
        }
        alarmStatModel.setStat(stat);
        return alarmStatModel;
    }

    /**
     * 数据库查询的结果转换为按集群分组查询的对象
     *
     * @param alarmId 告警ID
     * @param sqlResultSet 数据库查询结果集
     * @return 按集群分组的统计对象
     */
    public static AlarmStatTimeAndClusterModel convertToAlarmStatClusterModel(String alarmId, List<Map<String, Object>> sqlResultSet) {
        AlarmStatTimeAndClusterModel alarmStatModel = new AlarmStatTimeAndClusterModel();
        alarmStatModel.setAlarmId(alarmId);
        Iterator<Map<String, Object>> iterator = sqlResultSet.iterator();
        Map<String, Integer> stat = new HashMap<String, Integer>();
        while (iterator.hasNext()) {
            Map<String, Object> next = iterator.next();
            String source = String.valueOf(next.get("SOURCE"));
            // STAT is parsed from text, so a Long 4 yields 4, while a null value throws
            // NumberFormatException.
            Integer statNum = Integer.parseInt(String.valueOf(next.get("STAT")));
            // As with times, a repeated source keeps only the last row's count, and a null source
            // becomes the key "null".
            stat.put(source, statNum);
        }
        alarmStatModel.setStat(stat);
        return alarmStatModel;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public Map<String, Integer> getStat() {
        return stat;
    }

    public void setStat(Map<String, Integer> stat) {
        this.stat = stat;
    }
}
