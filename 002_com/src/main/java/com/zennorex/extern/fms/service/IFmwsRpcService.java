/*
 * Declares a remote contract for changing a password and accepting an alarm report, each returning
 * a result.
 */
package com.zennorex.extern.fms.service;

import com.zennorex.extern.fms.model.AlarmReportModel;

public interface IFmwsRpcService {
    /*
     * 修改GM密码
     */
    String modifyGmPassword(String userMgtId,String usernameId);

    /**
     * <从FMS接收告警信息>
     * @param model
     */
    boolean receiveAlarmFromFMS(AlarmReportModel model);
}
