/*
 * Holds one alarm record as plain int and String fields, and derives new clear and update records
 * from it. Identity is shared by equals and hashCode over alarm id, DN, location info, MOC and
 * level, while getAlarmKey joins the same strings but leaves level out. equalsAlarm adds occur
 * time, category, sequence number and trimmed additional info on top of equals. The convert and
 * update methods either clone or change this object in place, and each takes a fresh sync number
 * from the NoAllocator singleton. The fill methods set fields from an AlarmDefinition or from
 * fixed defaults.
 */
package com.zennorex.extern.fms.model;

import com.zennorex.fms.service.alarm.store.NoAllocator;
import com.zennorex.fms.service.alarm.struct.AlarmCategory;
import com.zennorex.fms.service.alarm.struct.ClearType;
import com.zennorex.fms.service.alarm.util.AlarmConstant;
import com.zennorex.fms.service.alarm.util.CommonHelp;
import com.zennorex.fms.service.main.FmsModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * This class maps to the table in the database for the alarm object
 *
 */
public class AlarmModel implements Serializable, Cloneable {
    private static final AppLogger LOGGER = AppLogger.getInstance(AlarmModel.class);
    private static final long serialVersionUID = -2286144139667745902L;
    /**
     * Copied from the cached alarm by updateAlarmFromCache, and compared by equalsAlarm where null
     * matches only null.
     */
    private String svSequenceNo = "";
    /**
     * Set by allocNo, or copied from a stored or active alarm so that an update or clear keeps the
     * same serial number.
     */
    private int iSerialNo = 0;
    private int iProductId = -1;
    /**
     * Every convert and update method replaces this with a newly allocated number, so derived
     * records get their own sync number.
     */
    private int iSyncNo = 0;
    private String svAlarmId = "";
    private int iGlobalSn = 0;
    private int iAlarmCategory = -1;
    /**
     * -1 means unset: fillAlarmModelByTbl takes the definition's severity only while the level is
     * still -1.
     */
    private int iAlarmLevel = -1;
    private String svAlarmName = "";
    private String dtLastAlarmTime = null;
    private int iClearType = -1;
    /**
     * Null by default; clear records take their last alarm time from here when dtUpdateTime is
     * null.
     */
    private String dtOccurTime = null;
    private int iLastAlarmLevel = -1;
    private String dtClearTime = null;
    private String dtConfirmTime = null;
    private String dtArrivedTime = null;
    private String dtUpdateTime = null;
    private String svClearAlarmUserName = null;
    private int iConfirmState = -1;
    /**
     * Defaults to a single space, not empty; it takes part in getAlarmKey, equals, hashCode and
     * the match methods.
     */
    private String svDn = " ";
    private String svLocationInfo = " ";
    private String svAdditionalInfo = "";
    private String svConfirmUserName = null;
    private String svAlarmCause = " ";
    private int iDiffSourceAlarmIntoInQueue = 0;
    private String svEventType = "";
    private int iMoType = -1;
    private int iDisplay = 0;
    /**
     * Overwritten by fillAlarmModelByTbl from the definition's auto-clear value.
     */
    private int iIsAutoClear = 1;
    private int iRepeatTimes = 0;
    private int iNbi = 0;
    private int iRootCauseAlarmIndicator = 0;
    private String svRootCauseSerialNo = " ";
    /**
     * Starts at 1, but fillAlarmModelByDef resets it to 0.
     */
    private int iBackupState = 1;
    private String svRootCauseSeqNo = " ";
    private int iPid = -1;
    private String svParamBuffer = "";
    private int iSpecialAlarmStatus = 0;
    private String svShortComment = " ";
    private int iParamBufferLen = -1;
    private String dtCommentTime = null;
    private int iAffectOpFlag = 0;
    private String svFmaip = "";
    private String svCommentOperator = " ";
    private int iFmaport = 0;
    private int iParse = -1;
    private String svMoc = "";
    private int iWsconfirm = -1;
    private int count = 0;
    private int iUpdateFlag = 0;

    @Override
    public AlarmModel clone() throws CloneNotSupportedException {
        // Object.clone copies each field. All instance fields are ints or Strings, so setting a
        // field on the copy leaves the original unchanged.
        return (AlarmModel) super.clone();
    }

    /**
     * @desc: get alarm key from alarm model
     */
    public String getAlarmKey() {
        // The strings are joined with no separator, so different parts can give the same key: id
        // "A1" with location "x" and id "A" with location "1x" both start "A1x". A null part is
        // appended as the text "null". The level is not part of the key, although equals compares
        // it.
        return svAlarmId + svLocationInfo + svMoc + svDn;
    }

    private int generateHashCode() {
        // Hashes the same five fields that equals compares, so equal models get equal hashes.
        // Objects.hash accepts null fields.
        return Objects.hash(svAlarmId, svDn, svLocationInfo, svMoc, iAlarmLevel);
    }

    @Override
    public int hashCode() {
        return generateHashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        // Each string field check lets null match only null, and otherwise uses String.equals.
        AlarmModel otherAlarmModel = (AlarmModel) object;
        if (svAlarmId == null) {
            if (otherAlarmModel.svAlarmId != null) return false;
        } else if (!svAlarmId.equals(otherAlarmModel.svAlarmId)) {
            return false;
        }

        if (svDn == null) {
            if (otherAlarmModel.svDn != null) return false;
        } else if(!svDn.equals(otherAlarmModel.svDn)) {
            return false;
        }

        // Location info, MOC and level are compared in secondCheck. The checks are split across
        // two methods, but the rule is one conjunction of five fields.
        return secondCheck(otherAlarmModel);
    }

    private boolean secondCheck(AlarmModel alarmModel) {
        if (svLocationInfo == null) {
            if (alarmModel.svLocationInfo != null) return false;
        } else if (!svLocationInfo.equals(alarmModel.svLocationInfo)) {
            return false;
        }

        if (svMoc == null) {
            if (alarmModel.svMoc != null) return false;
        } else if (!svMoc.equals(alarmModel.svMoc)) {
            return false;
        }

        // The level is compared as an int. Two alarms that differ only in level are not equal, and
        // they hash differently.
        if (iAlarmLevel != alarmModel.iAlarmLevel) {
            return false;
        }

        return true;
    }

    /**
     * @desc: Check whether the new arriving alarm is equals with the near alarm items.
     */
    public boolean equalsAlarm(AlarmModel otherAlarmModel) {
        //occur times must be the same
        if (dtOccurTime == null) {
            // The argument is read without a null check, so it must not be null.
            if (otherAlarmModel.dtOccurTime != null) return false;
        } else if (!dtOccurTime.equals(otherAlarmModel.dtOccurTime)) {
            return false;
        }
        //if alarmCategory are different,it's wrong
        if (iAlarmCategory != otherAlarmModel.iAlarmCategory) return false;

        //sequence numbers must be the same
        if (svSequenceNo == null) {
            if (otherAlarmModel.svSequenceNo != null) return false;
        } else if (!svSequenceNo.equals(otherAlarmModel.svSequenceNo)) {
            return false;
        }

        // Both sides are trimmed before comparing, so "info " matches "info". A null on only one
        // side fails.
        if (svAdditionalInfo == null) {
            if (otherAlarmModel.svAdditionalInfo != null) return false;
        } else if (otherAlarmModel.svAdditionalInfo == null
                || !svAdditionalInfo.trim().equals(otherAlarmModel.svAdditionalInfo.trim())) {
            return false;
        }

        // The arrival fields above are checked first. The model must also pass the five-field
        // identity check in equals.
        return equals(otherAlarmModel);
    }

    @Override
    public String toString() {
        // Prints a comma-separated subset of fields in brackets. Null strings appear as "null".
        return "[" + svSequenceNo +
                "," + iSerialNo +
                "," + iSyncNo +
                "," + svAlarmId +
                "," + iAlarmCategory +
                "," + iAlarmLevel +
                "," + svAlarmCause +
                "," + dtOccurTime +
                "," + dtClearTime +
                "," + svMoc +
                "," + svDn +
                "," + svLocationInfo +
                "," + svAdditionalInfo + "]";
    }

    /**
     * @description: convert active alarm to clear alarm model
     */
    public AlarmModel convertToClearModel(String username) {
        // The clear record is built on a copy, so this active alarm is left unchanged. If cloning
        // fails, null is returned.
        AlarmModel alarmModel = cloneAlarmModel();

        if (null != alarmModel) {
            //sync no for clear alarm is new
            alarmModel.setISyncNo(NoAllocator.getInstance().allocateAlarmSyncNo());
            alarmModel.setIAlarmCategory(AlarmCategory.CLEAR.getValue());
            // Read from this object rather than the copy. Both hold the same values at this point.
            alarmModel.setDtLastAlarmTime(null == dtUpdateTime ? dtOccurTime : dtUpdateTime);
            alarmModel.setIClearType(ClearType.MANUAL.getValue());
            alarmModel.setSvClearAlarmUserName(username);
            // The milliseconds are divided down to whole seconds by integer division, so 5500 ms
            // becomes "5".
            long date = new Date().getTime();
            // current time in seconds
            date = date / AlarmConstant.CONST_INT_1000.intValue();
            String strTime = Long.toString(date);
            alarmModel.setDtClearTime(strTime);
            // The arrival time is set to the same string as the clear time.
            alarmModel.setDtArrivedTime(strTime);
        }

        return alarmModel;
    }

    /**
     * Does the same as the one-argument version, except that the caller supplies the clear time
     * string. That string is stored unchanged as both the clear time and the arrival time.
     */
    public AlarmModel convertToClearModel(String clearTime, String username) {
        AlarmModel alarmModel = cloneAlarmModel();

        if (null != alarmModel) {
            //sync no for clear alarm is new
            alarmModel.setISyncNo(NoAllocator.getInstance().allocateAlarmSyncNo());
            alarmModel.setIAlarmCategory(AlarmCategory.CLEAR.getValue());
            alarmModel.setDtLastAlarmTime(null == dtUpdateTime ? dtOccurTime : dtUpdateTime);
            alarmModel.setIClearType(ClearType.MANUAL.getValue());
            alarmModel.setSvClearAlarmUserName(username);
            alarmModel.setDtClearTime(clearTime);
            alarmModel.setDtArrivedTime(clearTime);
        }

        return alarmModel;
    }
    /**
     * @desc: clone alarm model
     */
    public AlarmModel cloneAlarmModel() {
        // The only failure path is the catch below, which logs the exception and leaves the result
        // null. Both convertToClearModel methods check for that.
        AlarmModel model = null;
        try {
            model = this.clone();
        } catch (CloneNotSupportedException ex) {
            LOGGER.error("[fms] CloneNotSupportedException", ex);
        }
        return model;
    }

    /**
     * @desc: setting entity from alarm definition
     */
    public void fillAlarmModelByTbl(AlarmDefinition definition) {
        // A level already set on the incoming alarm is kept. The other four fields are overwritten
        // every time.
        if (-1 == iAlarmLevel) {
            iAlarmLevel = definition.getIAlarmSeverity();
        }
        // trimToEmpty turns a null from the definition into an empty string, so these fields never
        // hold null after the call.
        svEventType = StringUtils.trimToEmpty(definition.getSvEventType());
        iIsAutoClear = definition.getIAutoClear();
        svAlarmName = StringUtils.trimToEmpty(definition.getSvAlarmEnName());
        iMoType = definition.getIMoType();

    }

    /**
     * @desc: setting entity from default alarm definition
     */
    public void fillAlarmModelByDef() {
        // Stamps the arrival time from CommonHelp.getUTCTime at the moment of the call, then
        // resets the flag and counter fields below to fixed values.
        dtArrivedTime = CommonHelp.getUTCTime();
        iDisplay = -1;
        iNbi = 1;
        iParse = 1;
        iWsconfirm = 0;
        iRepeatTimes = 0;
        iRootCauseAlarmIndicator = 0;
        // Evaluates to the string "0".
        svRootCauseSeqNo = StringUtils.trim(String.valueOf(0));
        iPid = 0;
        iSpecialAlarmStatus = 0;
        iAffectOpFlag = 0;
        iBackupState = 0;
    }

    /**
     * @desc: allocate serial no and sync no for alarm model
     */
    public synchronized void allocNo() {
        // synchronized locks only this instance. It stops two threads interleaving on the same
        // model, but allocation for different models is not serialized here.
        iSerialNo = NoAllocator.getInstance().allocateAlarmSerialNo();
        iSyncNo = NoAllocator.getInstance().allocateAlarmSyncNo();
    }

    /**
     * @description: update this alarm from a matching alarm in db
     */
    public void updateAlarmFromDB(AlarmModel matchDbAlarm) {
        // Takes over the stored alarm's serial number so that this update refers to the same
        // record. This model's own level, times and cause are kept.
        iSerialNo = matchDbAlarm.getISerialNo();
        //sync no for update alarm is new
        iSyncNo = NoAllocator.getInstance().allocateAlarmSyncNo();
        iAlarmCategory = AlarmCategory.UPDATE.getValue();
        // to ensure the display attribute consistent
        iDisplay = matchDbAlarm.getIDisplay();
    }

    /**
     * @description: update this alarm from a matching cached alarm
     */
    public void updateAlarmFromCache(AlarmModel alarmModel) {
        // Copies level, additional info, occur time, cause, sequence number and arrival time from
        // the cached alarm. The serial number is not copied. The category becomes UPDATE with a
        // new sync number.
        iAlarmLevel = alarmModel.getIAlarmLevel();
        svAdditionalInfo = alarmModel.getSvAdditionalInfo();
        iSyncNo = NoAllocator.getInstance().allocateAlarmSyncNo();
        iAlarmCategory = AlarmCategory.UPDATE.getValue();
        dtOccurTime = alarmModel.getDtOccurTime();
        svAlarmCause = alarmModel.getSvAlarmCause();
        svSequenceNo = alarmModel.getSvSequenceNo();
        dtArrivedTime = alarmModel.getDtArrivedTime();
    }

    /**
     * @description: current alarm is cleared alarm
     */
    public boolean isClearedAlarm(AlarmModel alarmModel) {
        // This model must have clear type NORMAL and match the other alarm on id, location info,
        // MOC and DN. The calls go through this model's strings, so those must not be null.
        boolean isClearFlag = this.iClearType == ClearType.NORMAL.getValue() &&
                svAlarmId.equals(alarmModel.getSvAlarmId()) &&
                svLocationInfo.equals(alarmModel.getSvLocationInfo()) &&
                svMoc.equals(alarmModel.getSvMoc()) &&
                svDn.equals(alarmModel.getSvDn());

        // The level is compared only when update-alarm is disabled. With it enabled, a clear at
        // level 3 can match an active alarm at level 2.
        if(! FmsModule.getInstance().isEnableUpdateAlarm()) {
            isClearFlag = isClearFlag && iAlarmLevel == alarmModel.getIAlarmLevel();
        }

        return isClearFlag;
    }

    public boolean matchActiveAlarm(AlarmModel alarm) {
        // Like isClearedAlarm, but this model must have clear type DEFAULT, and the level is never
        // compared.
        return this.iClearType == ClearType.DEFAULT.getValue() &&
                svAlarmId.equals(alarm.getSvAlarmId()) &&
                svLocationInfo.equals(alarm.getSvLocationInfo()) &&
                svMoc.equals(alarm.getSvMoc()) &&
                svDn.equals(alarm.getSvDn());
    }

    /**
     * @description: get param for active alarm update
     */
    public void getUpdateAlarmParam(List<Object> params) {
        // Appends to the caller's list, after any entries already there, in the fixed order clear
        // time, clear type, serial number.
        params.add(this.dtClearTime);
        params.add(this.iClearType);
        params.add(this.iSerialNo);
    }

    public List<Object> getQueryAlarmParam() {
        // Builds a new list on each call, in the order id, location info, MOC, DN. These are the
        // same four fields the match methods compare.
        List<Object> arrayList = new ArrayList<>();

        arrayList.add(this.svAlarmId);
        arrayList.add(this.svLocationInfo);
        arrayList.add(this.svMoc);
        arrayList.add(this.svDn);

        return arrayList;
    }

    /**
     * @description: update a clear alarm from the matching active alarm
     */
    public void updateClearAlarm(AlarmModel alarmModel) {
        //clear time for the alarm in db
        String clearTime = this.dtOccurTime;
        // sync no for clear alarm is new
        iSyncNo = NoAllocator.getInstance().allocateAlarmSyncNo();
        // Adopts the active alarm's serial number so the clear refers to the same record.
        iSerialNo = alarmModel.getISerialNo();
        // This must run after clearTime is saved, because it overwrites the occur time that
        // clearTime came from. Example: a clear that occurred at T2, matching an active alarm that
        // occurred at T1, ends with occur time T1, clear time T2 and last alarm time T1.
        dtOccurTime = alarmModel.getDtOccurTime();
        dtClearTime = clearTime;
        dtLastAlarmTime = alarmModel.getDtOccurTime();
        svAlarmCause = alarmModel.getSvAlarmCause();
        iAlarmLevel = alarmModel.getIAlarmLevel();
        svAdditionalInfo = alarmModel.getSvAdditionalInfo();
        //to ensure the display attribute consistent
        iDisplay = alarmModel.getIDisplay();
    }


    // ----------------Getter and Setter----------//
    public int getiFmaport(){
        // Port number; only the getter and setter here touch this field.
        return this.iFmaport;
    }

    public void setiFmaport(int port){
        this.iFmaport =port;
    }

    public String getSvSequenceNo(){
        return this.svSequenceNo;
    }

    public int getISerialNo(){
        return this.iSerialNo;
    }

    public int getIProductId(){
        return this.iProductId;
    }

    public int getISyncNo(){
        return this.iSyncNo;
    }

    public String getSvAlarmId(){
        return this.svAlarmId;
    }

    public int getIGlobalSn(){
        return this.iGlobalSn;
    }

    public int getIAlarmCategory(){
        return this.iAlarmCategory;
    }

    public int getIAlarmLevel(){
        return this.iAlarmLevel;
    }

    public String getSvAlarmName() {
        return svAlarmName;
    }


    public String getDtLastAlarmTime(){
        return this.dtLastAlarmTime;
    }

    public int getIClearType(){
        return this.iClearType;
    }

    public String getDtOccurTime(){
        return this.dtOccurTime;
    }

    public int getILastAlarmLevel() { return this.iLastAlarmLevel; }

    public String getDtClearTime(){
        return this.dtClearTime;
    }

    public String getDtConfirmTime(){
        return this.dtConfirmTime;
    }
    public String getDtArrivedTime(){
        return this.dtArrivedTime;
    }

    public String getDtUpdateTime(){
        return this.dtUpdateTime;
    }

    public String getSvClearAlarmUserName(){
        return this.svClearAlarmUserName;
    }

    public int getIConfirmState(){
        return this.iConfirmState;
    }
    public String getSvDn(){
        return this.svDn;
    }
    public String getSvLocationInfo(){
        return this.svLocationInfo;
    }
    public String getSvAdditionalInfo(){
        return this.svAdditionalInfo;
    }

    public String getSvConfirmUserName(){
        return this.svConfirmUserName;
    }

    public String getSvAlarmCause(){
        return this.svAlarmCause;
    }

    public int getIDiffSourceAlarmIntoInQueue(){
        return this.iDiffSourceAlarmIntoInQueue;
    }

    public String getSvEventType(){return this.svEventType;}

    public int getIMoType(){
        return this.iMoType;
    }

    public int getIDisplay(){
        return this.iDisplay;
    }

    public int getIIsAutoClear(){
        return this.iIsAutoClear;
    }
    public int getIRepeatTimes(){
        return this.iRepeatTimes;
    }
    public int getINbi(){ return this.iNbi; }
    public int getIRootCauseAlarmIndicator(){
        return this.iRootCauseAlarmIndicator;
    }
    public String getSvRootCauseSerialNo(){
        return this.svRootCauseSerialNo;
    }
    public int getIBackupState() { return this.iBackupState; }
    public String getSvRootCauseSeqNo(){
        return this.svRootCauseSeqNo;
    }

    public int getIPid(){
        return this.iPid;
    }

    public String getSvParamBuffer(){
        return this.svParamBuffer;
    }

    public int getISpecialAlarmStatus(){
        return this.iSpecialAlarmStatus;
    }

    public String getSvShortComment(){
        return this.svShortComment;
    }

    public int getIParamBufferLen() { return this.iParamBufferLen; }

    public String getDtCommentTime(){
        return this.dtCommentTime;
    }

    public int getIAffectOpFlag() {
        return this.iAffectOpFlag;
    }

    public String getSvFmaip() {
        return this.svFmaip;
    }

    public String getSvCommentOperator(){
        return this.svCommentOperator;
    }

    public int getIParse() {
        return this.iParse;
    }

    public String getSvMoc() {
        return this.svMoc;
    }

    public int getIWsconfirm() {
        return this.iWsconfirm;
    }

    public int getCount() {
        return this.count;
    }

    public int getIUpdateFlag() {
        return this.iUpdateFlag;
    }


    public void setSvSequenceNo(String svSequenceNo) {
        this.svSequenceNo = svSequenceNo;
    }

    public void setISerialNo(int iSerialNo) {
        this.iSerialNo = iSerialNo;
    }

    public void setIProductId(int iProductId) {
        this.iProductId = iProductId;
    }

    public void setISyncNo(int iSyncNo) {
        this.iSyncNo = iSyncNo;
    }

    /**
     * The alarm id is part of equals and hashCode. Changing it while the model sits in a
     * hash-based collection leaves it stored under its old hash.
     */
    public void setSvAlarmId(String svAlarmId) {
        this.svAlarmId = svAlarmId;
    }

    public void setIGlobalSn(int iGlobalSn) {
        this.iGlobalSn = iGlobalSn;
    }

    public void setIAlarmCategory(int iAlarmCategory) {
        this.iAlarmCategory = iAlarmCategory;
    }

    /**
     * The level is part of equals and hashCode, so the same caution applies as for the key
     * strings.
     */
    public void setIAlarmLevel(int iAlarmLevel) {
        this.iAlarmLevel = iAlarmLevel;
    }

    public void setSvAlarmName(String svAlarmName) {
        this.svAlarmName = svAlarmName;
    }

    public void setDtLastAlarmTime(String dtLastAlarmTime) {
        this.dtLastAlarmTime = dtLastAlarmTime;
    }

    public void setIClearType(int iClearType) {
        this.iClearType = iClearType;
    }

    /**
     * The occur time is read by equalsAlarm, and updateClearAlarm uses it as the clear time.
     */
    public void setDtOccurTime(String dtOccurTime) {
        this.dtOccurTime = dtOccurTime;
    }

    public void setILastAlarmLevel(int iLastAlarmLevel) {
        this.iLastAlarmLevel = iLastAlarmLevel;
    }

    public void setDtClearTime(String dtClearTime) {
        this.dtClearTime = dtClearTime;
    }

    public void setDtConfirmTime(String dtConfirmTime) {
        this.dtConfirmTime = dtConfirmTime;
    }

    public void setDtArrivedTime(String dtArrivedTime) {
        this.dtArrivedTime = dtArrivedTime;
    }

    public void setDtUpdateTime(String dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public void setSvClearAlarmUserName(String svClearAlarmUserName) {
        this.svClearAlarmUserName = svClearAlarmUserName;
    }

    public void setIConfirmState(int iConfirmState) {
        this.iConfirmState = iConfirmState;
    }

    /**
     * The DN is part of equals, hashCode and getAlarmKey. Avoid changing it while the model is a
     * key in a hash-based collection.
     */
    public void setSvDn(String svDn) {
        this.svDn = svDn;
    }

    /**
     * The location info takes part in the same identity checks as the DN.
     */
    public void setSvLocationInfo(String svLocationInfo) {
        this.svLocationInfo = svLocationInfo;
    }

    public void setSvAdditionalInfo(String svAdditionalInfo) {
        this.svAdditionalInfo = svAdditionalInfo;
    }

    public void setSvConfirmUserName(String svConfirmUserName) {
        this.svConfirmUserName = svConfirmUserName;
    }

    public void setSvAlarmCause(String svAlarmCause) {
        this.svAlarmCause = svAlarmCause;
    }

    public void setIDiffSourceAlarmIntoInQueue(int iDiffSourceAlarmIntoInQueue) {
        this.iDiffSourceAlarmIntoInQueue = iDiffSourceAlarmIntoInQueue;
    }

    public void setSvEventType(String svEventType) {
        this.svEventType = svEventType;
    }

    public void setIMoType(int iMoType) {
        this.iMoType = iMoType;
    }

    public void setIDisplay(int iDisplay) {
        this.iDisplay = iDisplay;
    }

    public void setIIsAutoClear(int iIsAutoClear) {
        this.iIsAutoClear = iIsAutoClear;
    }

    public void setIRepeatTimes(int iRepeatTimes) {
        this.iRepeatTimes = iRepeatTimes;
    }

    public void setINbi(int iNbi) { this.iNbi = iNbi; }

    public void setIRootCauseAlarmIndicator(int iRootCauseAlarmIndicator) {
        this.iRootCauseAlarmIndicator = iRootCauseAlarmIndicator;
    }

    public void setSvRootCauseSerialNo(String svRootCauseSerialNo) {
        this.svRootCauseSerialNo = svRootCauseSerialNo;
    }

    public void setIBackupState(int iBackupState) { this.iBackupState = iBackupState; }

    public void setSvRootCauseSeqNo(String svRootCauseSeqNo) {
        this.svRootCauseSeqNo = svRootCauseSeqNo;
    }

    public void setIPid(int iPid) {
        this.iPid = iPid;
    }

    public void setSvParamBuffer(String svParamBuffer) {
        this.svParamBuffer = svParamBuffer;
    }

    public void setISpecialAlarmStatus(int iSpecialAlarmStatus) {
        this.iSpecialAlarmStatus = iSpecialAlarmStatus;
    }

    public void setSvShortComment(String svShortComment) {
        this.svShortComment = svShortComment;
    }

    public void setIParamBufferLen(int iParamBufferLen) { this.iParamBufferLen = iParamBufferLen; }

    public void setDtCommentTime(String dtCommentTime) {
        this.dtCommentTime = dtCommentTime;
    }

    public void setIAffectOpFlag(int iAffectOpFlag) {
        this.iAffectOpFlag = iAffectOpFlag;
    }

    public void setSvFmaip(String svFmaip) {
        this.svFmaip = svFmaip;
    }

    public void setSvCommentOperator(String svCommentOperator) {
        this.svCommentOperator = svCommentOperator;
    }

    public void setIParse(int iParse) {
        this.iParse = iParse;
    }

    /**
     * The MOC is part of equals, hashCode, getAlarmKey and the query parameters.
     */
    public void setSvMoc(String svMoc) {
        this.svMoc = svMoc;
    }

    public void setIWsconfirm(int iWsconfirm) {
        this.iWsconfirm = iWsconfirm;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIUpdateFlag(int iUpdateFlag) {
        this.iUpdateFlag = iUpdateFlag;
    }
}
