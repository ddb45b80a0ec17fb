/*
 * Converts database rows, each a map keyed by upper-case column name, into serializable alarm
 * sort-view beans, one bean per row in input order. Each bean keeps an alarm id, a name, a level,
 * an occur time, location text and an uncleared count. Equals and hashCode both use all six
 * fields, so two beans match only when every field matches.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 类描述 排序视图
 *
 */

public class AlarmSortViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 告警ID
     */
    private String alarmId = "";

    /**
     * 告警中文名称
     */
    private String svAlarmName = "";

    /**
     * 告警级别
     */

    private int iAlarmLevel = -1;

    /**
     * 告警发生时间
     */
    private String dtOccurTime = null;

    /**
     * 告警定位信息
     */
    private String svLocationInfo = " ";

    /**
     * 告警个数
     */
    private int noClearCount = 0;

    /**
     * 构造方法
     */
    public AlarmSortViewModel() {
    }

    /**
     * 将数据库查询的结果转化为对象
     *
     * @param sqlResultSet 数据库查询结果集
     * @return 排序视图列表
     */
    public static List<AlarmSortViewModel> convertAlarmSortViewModels(List<Map<String, Object>> sqlResultSet) {
        // An empty result set yields an empty list, and a null one throws NullPointerException at
        // size().
        List<AlarmSortViewModel> alarmSortViews = new ArrayList<AlarmSortViewModel>();
        AlarmSortViewModel alarmSortView = null;
        for (int i = 0; i < sqlResultSet.size(); i++) {
            alarmSortView = new AlarmSortViewModel();
            Map<String, Object> map = sqlResultSet.get(i);
            // Column SVALARMID is stored in the alarmId field through setSvAlarmId. The String
            // casts here keep a missing column as null rather than the field's default.
            alarmSortView.setSvAlarmId((String) map.get("SVALARMID"));
            alarmSortView.setSvAlarmName((String) map.get("SVALARMNAME"));
            alarmSortView.setDtOccurTime((String) map.get("DTOCCURTIME"));
            alarmSortView.setSvLocationInfo((String) map.get("SVLOCATIONINFO"));
            // The value is cast to Integer and then unboxed. A null IALARMLEVEL therefore throws
            // NullPointerException, and a value of another numeric type, such as Long, throws
            // ClassCastException.
            alarmSortView.setIAlarmLevel((Integer) map.get("IALARMLEVEL"));
            // Going through String.valueOf accepts any integer-valued column type: a Long 7
            // becomes "7" and then 7. A null column becomes the text "null", and parseInt then
            // throws NumberFormatException.
            alarmSortView.setNoClearCount(Integer.parseInt(String.valueOf(map.get("NOCLEARCOUNT"))));
            alarmSortViews.add(alarmSortView);
        }
        return alarmSortViews;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain instance.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlarmSortViewModel alarmSortViewModel = (AlarmSortViewModel) object;
        return iAlarmLevel == alarmSortViewModel.iAlarmLevel && noClearCount == alarmSortViewModel.noClearCount
                && Objects.equals(alarmId, alarmSortViewModel.alarmId) && Objects.equals(svAlarmName, alarmSortViewModel.svAlarmName)
                && Objects.equals(dtOccurTime, alarmSortViewModel.dtOccurTime)
                && Objects.equals(svLocationInfo, alarmSortViewModel.svLocationInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal beans give equal hash codes.
        return Objects.hash(alarmId, svAlarmName, iAlarmLevel, dtOccurTime, svLocationInfo, noClearCount);
    }

    public String getSvAlarmId() {
        return alarmId;
    }

    public String getSvAlarmName() {
        return svAlarmName;
    }

    public void setSvAlarmName(String svAlarmName) {
        this.svAlarmName = svAlarmName;
    }

    public int getIAlarmLevel() {
        return iAlarmLevel;
    }

    /**
     * Writes the field named alarmId, which toString prints under the label svAlarmId.
     */
    public void setSvAlarmId(String svAlarmId) {
        alarmId = svAlarmId;
    }

    public void setIAlarmLevel(int iAlarmLevel) {
        this.iAlarmLevel = iAlarmLevel;
    }

    public String getDtOccurTime() {
        return dtOccurTime;
    }

    public int getNoClearCount() {
        return noClearCount;
    }

    public void setDtOccurTime(String dtOccurTime) {
        this.dtOccurTime = dtOccurTime;
    }

    public String getSvLocationInfo() {
        return svLocationInfo;
    }

    public void setSvLocationInfo(String svLocationInfo) {
        this.svLocationInfo = svLocationInfo;
    }

    public void setNoClearCount(int noClearCount) {
        this.noClearCount = noClearCount;
    }

    @Override
    public String toString() {
        return "AlarmSortViewModel{" + "svAlarmId='" + alarmId + '\'' + ", svAlarmName='" + svAlarmName + '\'' + ", iAlarmLevel="
                + iAlarmLevel + ", dtOccurTime='" + dtOccurTime + '\'' + ", svLocationInfo='" + svLocationInfo + '\'' + ", noClearCount="
                + noClearCount + '}';
    }
}
