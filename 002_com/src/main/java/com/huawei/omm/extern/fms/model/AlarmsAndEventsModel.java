/*
 * Builds serializable alarm-and-event beans from database rows, one bean per row in input order.
 * It copies id, name, level, serial and sync numbers, location, times, shield, status, cause,
 * object, extra text and type. Source and autoClear are not read from any column, so converted
 * beans keep their defaults of an empty string and 0. Equals and hashCode compare all sixteen
 * fields.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 告警和事件实体类
 *
 */

public class AlarmsAndEventsModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 告警ID
     */
    private String id = "";

    /**
     * 告警来源
     */
    private String source = "";

    /**
     * 告警级别
     */
    private int level = 0;

    /**
     * 告警名称
     */
    private String name = "";

    /**
     * 告警对象
     */
    private String object = "";

    /**
     * 告警流水号
     */
    private long sn = 0L;

    /**
     * 同步号
     */
    private long syncNo = 0L;

    /**
     * 告警发生时间
     */
    private String occurTime = "";

    /**
     * 清除时间
     */
    private String clearTime = "";

    /**
     * 标记当前告警是自动清除还是人为清除
     */
    private int autoClear = 0;

    /**
     * 告警位置
     */
    private String location = "";

    /**
     * 告警状态
     */
    private int status = 0;

    /**
     * 告警原因
     */
    private String cause = "";

    /**
     * 告警屏蔽状态
     */
    private int shield = 1;

    /**
     * 附加说明
     */
    private String additionalInfo = "";

    /**
     * 标记告警类型
     */
    private int type = 0;

    /**
     * 构造方法
     */
    public AlarmsAndEventsModel() {
    }

    /**
     * 将数据库查询的结果转换为对象
     *
     * @param sqlResultSet 数据库查询结果集
     * @return List
     */
    public static List<AlarmsAndEventsModel> convertAlarmSortViewModels(List<Map<String, Object>> sqlResultSet) {
        // Returns one AlarmsAndEventsModel per row. An empty input gives an empty list, and a null
        // input throws NullPointerException at size().
        List<AlarmsAndEventsModel> models = new ArrayList<>();
        AlarmsAndEventsModel model = null;
        for (int i = 0; i < sqlResultSet.size(); i++) {
            model = new AlarmsAndEventsModel();
            Map<String, Object> map = sqlResultSet.get(i);
            // ID, NAME, LOCATION, OCCURTIME, CAUSE and OBJECT are cast to String, so a missing
            // column stays null rather than falling back to the empty default.
            model.setId((String) map.get("ID"));
            model.setName((String) map.get("NAME"));
            // LEVEL is cast to Integer and unboxed, so a null value throws NullPointerException
            // and a non-Integer type throws ClassCastException.
            model.setLevel((Integer) map.get("LEVEL"));
            // SN and SYNCNO are parsed from their text, so any integer-valued type works; for
            // example, an Integer 42 becomes 42L. A null value becomes "null" and throws
            // NumberFormatException.
            model.setSn(Long.parseLong(String.valueOf(map.get("SN"))));
            model.setSyncNo(Long.parseLong(String.valueOf(map.get("SYNCNO"))));
            model.setLocation((String) map.get("LOCATION"));
            model.setOccurTime((String) map.get("OCCURTIME"));
            // A null CLEARTIME becomes the empty string, so a converted bean never has a null
            // clearTime.
            model.setClearTime(map.get("CLEARTIME") != null ? (String) map.get("CLEARTIME") : "");
            // A null SHIELD gives 0. This differs from the field default of 1, which a bean built
            // with the no-argument constructor keeps.
            model.setShield(map.get("SHIELD") != null ? (Integer) map.get("SHIELD") : 0);
            // STATUS has no null fallback: a missing value throws NullPointerException on
            // unboxing.
            model.setStatus((Integer) map.get("STATUS"));
            model.setCause((String) map.get("CAUSE"));
            model.setObject((String) map.get("OBJECT"));
            // A null ADDITIONALINFO becomes the empty string, matching the field default.
            model.setAdditionalInfo(map.get("ADDITIONALINFO") != null ? (String) map.get("ADDITIONALINFO") : "");
            // TYPE goes through text parsing, so a Long or a String column such as "2" yields 2,
            // while a null throws NumberFormatException.
            model.setType(Integer.parseInt(String.valueOf(map.get("TYPE"))));
            models.add(model);
        }
        return models;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public long getSn() {
        return sn;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public long getSyncNo() {
        return syncNo;
    }

    public void setSyncNo(long syncNo) {
        this.syncNo = syncNo;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getClearTime() {
        return clearTime;
    }

    public void setClearTime(String clearTime) {
        this.clearTime = clearTime;
    }

    public int getAutoClear() {
        return autoClear;
    }

    public void setAutoClear(int autoClear) {
        this.autoClear = autoClear;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field, including source and autoClear, which the converter leaves at their
     * defaults.
     */
    @Override
    public String toString() {
        return "AlarmsAndEventsModel{" + "id='" + id + '\'' + ", source='" + source + '\'' + ", level=" + level + ", name='" + name + '\''
                + ", object='" + object + '\'' + ", sn=" + sn + ", syncNo=" + syncNo + ", occurTime='" + occurTime + '\'' + ", clearTime='"
                + clearTime + '\'' + ", autoClear=" + autoClear + ", location='" + location + '\'' + ", status=" + status + ", cause='" + cause
                + '\'' + ", shield=" + shield + ", additionalInfo='" + additionalInfo + '\'' + ", type=" + type + '}';
    }

    /**
     * Requires exactly this class, so a subclass instance is never equal to a base instance.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlarmsAndEventsModel that = (AlarmsAndEventsModel) object;
        // The parameter called object hides the field, so the field is read as this.object. Every
        // one of the sixteen fields must match.
        return level == that.level && sn == that.sn && syncNo == that.syncNo && autoClear == that.autoClear
                && status == that.status && shield == that.shield && type == that.type && Objects.equals(id, that.id) && Objects.equals(source,
                that.source) && Objects.equals(name, that.name) && Objects.equals(this.object, that.object) && Objects.equals(occurTime,
                that.occurTime) && Objects.equals(clearTime, that.clearTime) && Objects.equals(location, that.location) && Objects.equals(cause,
                that.cause) && Objects.equals(additionalInfo, that.additionalInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal beans get equal hash
        // codes.
        return Objects.hash(id, source, level, name, object, sn, syncNo, occurTime, clearTime, autoClear, location, status, cause, shield,
                additionalInfo, type);
    }
}
