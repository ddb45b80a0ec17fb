/*
 * Pairs a count with a list of sort-view beans so both travel together as one serializable result.
 * The list starts as null, and the setter stores the caller's list by reference.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;
import java.util.List;

/**
 * 告警排序查询类
 *
 */
public class AlarmSortViewQueryModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 查询总数
     */
    private int pageCount = 0;
    /**
     * 告警排序信息列表
     */
    private List<AlarmSortViewModel> alarmSortViewModels = null;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<AlarmSortViewModel> getAlarmSortViewModels() {
        return alarmSortViewModels;
    }

    public void setAlarmSortViewModels(List<AlarmSortViewModel> alarmSortViewModels) {
        this.alarmSortViewModels = alarmSortViewModels;
    }
}
