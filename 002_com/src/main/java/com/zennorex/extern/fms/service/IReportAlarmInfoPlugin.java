/*
 * Output hook that receives alarm and operational-event models one at a time for implementations
 * to forward.
 */
package com.zennorex.extern.fms.service;

import com.zennorex.extern.fms.model.AlarmModel;
import com.zennorex.extern.fms.model.EventModel;

/**
 * 告警和运营事件输出接口
 */
public interface IReportAlarmInfoPlugin {

    void notitySyslogAlarmInfo(AlarmModel alarmInfo);
    
    void notifyEventInfo(EventModel eventInfo);
}
