/*
 * Maps database rows into serializable alarm statistic beans, one per row in order. Each bean
 * holds an alarm id, Chinese and English names, a level and a count. Equals and hashCode cover all
 * five fields.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 告警统计
 *
 */
public class AlarmStatModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 告警ID
     */
    private String svAlarmId = "";

    /**
     * 告警中文名称
     */
    private String svAlarmChName = "";

    /**
     * 告警英文名称
     */
    private String svAlarmEnName = "";

    /**
     * 告警级别
     */
    private int iAlarmLevel = -1;

    /**
     * 告警统计个数
     */
    private int stat = 0;

    public AlarmStatModel() {
    }

    /**
     * Returns an empty list for an empty result set, and a null argument throws
     * NullPointerException.
     */
    public static List<AlarmStatModel> convertAlarmStatModels(List<Map<String, Object>> sqlResultSet) {
        List<AlarmStatModel> alarmStatModels = new ArrayList<AlarmStatModel>();
        AlarmStatModel alarmStatModel = null;
        for (int i = 0; i < sqlResultSet.size(); i++) {
            alarmStatModel = new AlarmStatModel();
            Map<String, Object> map = sqlResultSet.get(i);
            // The cast keeps a null SVALARMID as null. The name columns below pass through
            // String.valueOf instead, so a null name becomes the text "null".
            alarmStatModel.setSvAlarmId((String) map.get("SVALARMID"));
            alarmStatModel.setSvAlarmChName(String.valueOf(map.get("SVALARMCHNAME")));
            alarmStatModel.setSvAlarmEnName(String.valueOf(map.get("SVALARMENNAME")));
            // Casting to Integer and then unboxing means a null level throws NullPointerException,
            // and a Long or other numeric type throws ClassCastException.
            alarmStatModel.setIAlarmLevel((Integer) map.get("IALARMLEVEL"));
            // STAT is parsed from its text form, so any integer-valued column type works; for
            // example, a Long 12 gives 12. A null value becomes "null" and throws
            // NumberFormatException.
            alarmStatModel.setStat(Integer.parseInt(String.valueOf(map.get("STAT"))));
            alarmStatModels.add(alarmStatModel);
        }
        return alarmStatModels;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only objects of exactly this class
        // can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlarmStatModel alarmStatModel = (AlarmStatModel) object;
        return iAlarmLevel == alarmStatModel.iAlarmLevel && stat == alarmStatModel.stat && Objects.equals(svAlarmId,
                alarmStatModel.svAlarmId) && Objects.equals(svAlarmChName, alarmStatModel.svAlarmChName) && Objects.equals(svAlarmEnName,
                alarmStatModel.svAlarmEnName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects keep equal hash codes.
        return Objects.hash(svAlarmId, svAlarmChName, svAlarmEnName, iAlarmLevel, stat);
    }

    public String getSvAlarmId() {
        return svAlarmId;
    }

    public void setSvAlarmId(String svAlarmId) {
        this.svAlarmId = svAlarmId;
    }

    public String getSvAlarmChName() {
        return svAlarmChName;
    }

    public void setSvAlarmChName(String svAlarmChName) {
        this.svAlarmChName = svAlarmChName;
    }

    public String getSvAlarmEnName() {
        return svAlarmEnName;
    }

    public void setSvAlarmEnName(String svAlarmEnName) {
        this.svAlarmEnName = svAlarmEnName;
    }

    public int getIAlarmLevel() {
        return iAlarmLevel;
    }

    public void setIAlarmLevel(int iAlarmLevel) {
        this.iAlarmLevel = iAlarmLevel;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    @Override
    public String toString() {
        return "AlarmStatModel{" + "svAlarmId='" + svAlarmId + '\'' + ", svAlarmChName='" + svAlarmChName + '\'' + ", svAlarmEnName='"
                + svAlarmEnName + '\'' + ", iAlarmLevel=" + iAlarmLevel + ", stat='" + stat + '}';
    }
}
