package com.zennorex.extern.fms.service;

import com.huawei.omm.extern.fms.model.AlarmSortViewQueryModel;
import com.huawei.omm.extern.fms.model.AlarmStatModel;
import com.huawei.omm.extern.fms.model.AlarmStatTimeAndClusterModel;
import com.huawei.omm.extern.fms.model.AlarmsAndEventsModel;
import com.zennorex.extern.fms.model.AlarmCleanModel;
import com.zennorex.extern.fms.model.AlarmCleanRet;
import com.zennorex.extern.fms.model.AlarmDefinition;
import com.zennorex.extern.fms.model.AlarmModel;
import com.zennorex.extern.fms.model.AlarmQueryModel;
import com.zennorex.extern.fms.model.AlarmSubscribeModel;
import com.zennorex.extern.fms.model.AlarmSyncNo;
import com.zennorex.extern.fms.model.QueryCondition;
import com.zennorex.extern.fms.model.Result;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Remote alarm-service contract. Several operations share names with different parameters
 * (cleanAlarm has an int-returning model form and a Result-returning type-and-id form), so callers
 * must pick the overload by argument types. Paged queries take an offset and a length rather than
 * page numbers. Times in the statistics and alarm-and-event queries are passed as int values, so
 * any conversion from longer timestamps must fit that range. Mask rule methods come in single,
 * list and map forms; the list forms apply one shared time string to every id.
 */
public interface IFmsRpcService {

    // 告警清除接口
    int cleanAlarm(AlarmCleanModel cleanModel);

    /**
     * <告警清理，以列表形式进行清理>
     */
    int cleanAlarmList(List<AlarmCleanModel> cleanModelList);
    
    /**
     * 根据告警id清除告警
     * @param ids
     */
    AlarmCleanRet cleanAlarms(List<Long> ids);

    // 获取告警同步起始编号
    AlarmSyncNo getSyncNo();
    
    /**
     * <告警查询>
     * @param startNo 告警起点
     * @param alarmNum 告警数目
     * @return：List<AlarmModel> 返回告警清单
     */
    List<AlarmModel> syncAlarm(int startNo, int alarmNum);

    /**
     * <告警查询>
     * @param queryCondition
     */
    AlarmQueryModel queryAlarm(QueryCondition queryCondition);

    /**
     * <告警统计>
     * @param queryCondition
     */
    AlarmQueryModel queryAlarmStatistics(QueryCondition queryCondition);

    /**
     * <运营事件统计>
     * @param queryCondition
     */
    AlarmQueryModel queryEventStatistics(QueryCondition queryCondition);
    
    /**
     * <fms的告警静态数据加载开放给fmws>
     */
    Map<String, Object> loadStaticData();

    /**gm给fms发送注册上报的url接口*/
    Result registeReportUrl(String url);
    /**gm发送告警清除指令*/
    Result cleanAlarm(int cleanType, String alarmID);
    /**当前活动告警查询接口*/
    Result lstAlarm(int offset, int length);
    /**历史告警查询接口*/
    Result lstAlarmLog(int offset, int length, Map<String, String> filterCondition, Map<String, String> sortInfo);
    
    /**gm发送增加屏蔽规则*/
    Result addMaskRule(String serialID, String targetType, String maskTime);
    /**gm发送删除单条屏蔽规则*/
    Result delMaskRule(String serialID, String targetType, String maskTime);
    /**gm发送增加多条屏蔽规则，用List结构来传*/
    Result addMaskRuleList(List<String> ids, String times);
    /**Map方式增加屏蔽规则*/
    Result addMaskRules(Map< String, List<String> > maskRules);
    /**gm发送删除多条屏蔽规则，用List结构来传*/
    Result delMaskRuleList(List<String> ids, String times);
    /**Map方式删除屏蔽规则*/
    Result delMaskRules(Map< String, List<String> > maskRules);
    //gm查询屏蔽规则
    Result lstMaskRule();
    //gm查询屏蔽告警
    Result lstFilterAlarm(int offset, int length);
    //gm查询告警存储条件
    Result lstSavingCondition();
    //gm修改告警存储条件
    Result updateSavingCondition(Map<String, String> condition);
    //gm查询邮件告警规则
    Result lstMailRule();
    //gm修改邮件告警规则
    Result updateMailRule(Map<String, String> mailRule);
    //gm查询短信告警规则
    Result lstMsgRule();
    //gm修改短信告警规则
    Result updateMsgRule(Map<String, String> msgRule);
    
    //同步某台主机上的告警信息
    Map<String,Integer> syncOneAlarmInfo(String ip,String condition);
    //查询指定编号告警的相关信息
    Result querySpecifyAlarmInfo(int alarmId);
    //清除BD告警
    Result cleanAlarmForBD(int alarmId,String tag);
    //查询运营事件
    Result lstEvent(int offset, int length);
    /**过滤条件查询*/
    Result queryEvent(int offset, int length, Map<String, String> filterCondition, Map<String, String> filter);
    //告警和性能规则校验
    Result checkAlarmDefinition(List<AlarmDefinition> filesPath);
    //告警和性能规则修改
    Result updateAlarmDefinition(List<AlarmDefinition> filesPath);
    //第三方订阅关于注册消息
    Result registerReport3rdInfo(AlarmSubscribeModel sub);
    //第三方订阅关于删除消息
    Result deleteReport3rdInfo(String subscribeId);
    //第三方订阅关于查看列表消息
    Result queryReport3rdInfoList();
    //心跳检测消息
    Result heartBeat();

    // 删除服务告警
    Result delAlarmService(String alarmType, String role);

    /**
     * 直接删除某类角色下的一台主机的所有告警
     * @param type
     * @param role
     */
    Result delAlarmRoleOrHost(String type, String role);
    
    /**
     * 
     * 根据条件查询告警以及组告警属性信息
     * 
     * @param condition
     * @param local
     * @return AlarmSortViewQueryModel 返回告警以及组告警属性信息
     */
    AlarmSortViewQueryModel queryAlarmSortView(QueryCondition condition, Locale local);
    
    /**
     * 
     * 根据服务名称，起始时间，结束时间，查询运营事件与告警
     * 
     * @param count
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param serviceName 服务名称
     * @return List<AlarmsAndEventsModel> 返回告警以及运营事件信息
     */
    List<AlarmsAndEventsModel> queryServiceAlarmsAndEvents(int count, int startTime, int endTime, String serviceName);
    
    /**
     * 根据节点IP,起始时间,查询告警以及运营事件
     * 
     * @param count
     * @param startTime 开始时间
     * @param ip 节点IP
     * @return List<AlarmsAndEventsModel> 返回告警以及运营事件信息
     */
    List<AlarmsAndEventsModel> queryHostAlarmsAndEvents(int count, int startTime, String ip);
    
    /**
     * 根据输入的条件，开启或关闭设备维护模式
     * 
     * @param ip 主机IP
     * @param condition 开启或关闭条件
     * @param tenant
     */
    Result operateMaintenanceMode(String ip, String condition, List<String> tenant);
    
    /**
     * 查询管理域下分区的告警数量
     * 
     * @param startTime 起始时间
     * @param endTime 结束时间
     */
    List<AlarmStatModel> getAlarmStats(int startTime, int endTime);
    
    /**
     * 根据时间周期查询告警统计信息
     * @param period
     * @param number
     */
    AlarmStatTimeAndClusterModel getAlarmStatByTime(String period, int number);
    
    /**
     * 根据时间周期查询分区告警统计信息
     * @param period
     * @param number
     */
    AlarmStatTimeAndClusterModel getAlarmStatByCluster(String period, int number);
}
