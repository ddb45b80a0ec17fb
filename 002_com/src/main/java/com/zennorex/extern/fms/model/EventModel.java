package com.zennorex.extern.fms.model;

import com.zennorex.fms.service.alarm.struct.AlarmHandleModel;
import com.zennorex.fms.service.event.statictbl.EventDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 事件model对象
 * 
 */
public class EventModel implements Serializable, Cloneable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * 产品类型标识
	 */
	private int iProductId = -1;
	
	/**
	 * 告警序列号
	 */
	private String svSequenceNo = "";

	/**
	 * 选择性序列号ID
	 */
	private int iSerialNo = 0;

	/**
	 * 全局序号
	 */
	private int iGlobalSn = 0;

	/**
	 * 同步号
	 */
	private int iSyncNo = 0;

	/**
	 * 告警ID
	 */
	private String svAlarmId = "";

	/**
	 * 告警名称
	 */
	private String svAlarmName = "";

	/**
	 * 告警类别
	 */
	private int iAlarmCategory = -1;

	/**
	 * 告警级別
	 */
	private int iAlarmLevel = -1;

	/**
	 * 最近发生告警级别
	 */
	private int iLastAlarmLevel = -1;

	/**
	 * 最近发生时间
	 */
	private String dtLastAlarmTime = null;

	/**
	 * 清除类型
	 */
	private int iClearType = -1;

	/**
	 * 告警发生时间
	 */
	private String dtOccurTime = null;

	/**
	 * 告警清除时间
	 */
	private String dtClearTime = null;

	/**
	 * 告警更新时间
	 */
	private String dtUpdateTime = null;

	/**
	 * 告警确认时间
	 */
	private String dtConfirmTime = null;

	/**
	 * 告警服务软件抵达时间
	 */
	private String dtArrivedTime = null;

	/**
	 * 清除告警用户名称
	 */
	private String svClearAlarmUserName = null;

	/**
	 * 确认状态
	 */
	private int iConfirmState = -1;

	/**
	 * 确认的用户名
	 */
	private String svConfirmUserName = null;

	/**
	 * URN
	 */
	private String svDn = " ";

	/**
	 * 管理对象类型
	 */
	private String svMoc = "";

	/**
	 * 位置信息
	 */
	private String svLocationInfo = " ";

	/**
	 * 附加告警信息
	 */
	private String svAdditionalInfo = " ";

	/**
	 * 告警原因
	 */
	private String svAlarmCause = " ";

	/**
	 * 关联管理对象类型
	 */
	private int iMoType = -1;

	/**
	 * 事件或告警类型
	 */
	private String svEventType = "";

	/**
	 * 在客户告警的显示类型
	 */
	private int iDisplay = 0;

	/**
	 * 是否执行网管接口上北区域
	 */
	private int iNbi = 0;

	/**
	 * 是否自动消除/通知 类型
	 */
	private int iIsAutoClear = 0;

	/**
	 * 事件重发次数
	 */
	private int iRepeatTimes = 0;

	/**
	 * 主次标志
	 */
	private int iRootCauseAlarmIndicator = 0;

	/**
	 * 根原因告警序列号
	 */
	private String svRootCauseSeqNo = " ";

	/**
	 * 根原因告警序列号组
	 */
	private String svRootCauseSerialNo = " ";

	/**
	 * 备份状态（进程的备份方式）
	 * 0：Both Active； 1：Active；2：Main Active；3：Backup Active
	 */
	private int iBackupState = 1;

	/**
	 * 告警产生的进程
	 */
	private int iPid = -1;

	/**
	 * 参数
	 */
	private String svParamBuffer = "";

	/**
	 * 参数长度
	 */
	private int iParamBufferLen = -1;

	/**
	 * 特殊告警状态
	 * 1-网管过滤告警，不上报网管
	 * 默认0
	 */
	private int iSpecialAlarmStatus = 0;

	/**
	 * 告警客户备注信息
	 */
	private String svShortComment = " ";

	/**
	 * 客户备注时间
	 */
	private String dtCommentTime = null;

	/**
	 * 客户备注者操作员
	 */
	private String svCommentOperator = " ";

	/**
	 * 是否影响OPS指示位
	 */
	private int iAffectOpFlag = 0;

	/**
	 * FMA所在的IP地址
	 */
	private String svFmaip = "";

	/**
	 * FMA端口号
	 */
	private int iFmaport = 0;

	/**
	 * 改变的类型参数是否需要解析，隐藏列
	 * -1 初始值
	 * 0不需要
	 * 1需要解析
	 * 默认 -1
	 */
	private int iParse = -1;

	/**
	 * 是否需要上报WS网管
	 */
	private int iWsconfirm = -1;
	
	/**
	 * 修改标记(用来标记不需要处理的事件)
	 */
	private int iUpdateFlag = 0;

	public int getIUpdateFlag() {
		return iUpdateFlag;
	}

	public void setIUpdateFlag(int value) {
		this.iUpdateFlag = value;
	}

	/**
	 * 哈希生成
	 * 
	 * @return 哈希
	 */
	private int generateHashCode() {
		// Hashes the same identity fields that equals compares, with the usual 31-multiplier fold,
		// so equal objects hash alike; the additional info is trimmed, as equals trims it. Null
		// strings add 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + (null == dtOccurTime ? 0 : dtOccurTime.hashCode());
		result = prime * result + (null == svAlarmId ? 0 : svAlarmId.hashCode());
		result = prime * result + (null == svLocationInfo ? 0 : svLocationInfo.hashCode());
		result = prime * result + (null == svDn ? 0 : svDn.hashCode());
		result = prime * result + (null == svMoc ? 0 : svMoc.hashCode());
		result = prime * result + (null == svAlarmCause ? 0 : svAlarmCause.hashCode());
		result = prime * result + (null == svAdditionalInfo ? 0 : svAdditionalInfo.trim().hashCode());

		// The level is added raw, so the default -1 also contributes. Int overflow across the fold
		// wraps silently, which is harmless for hashing.
		result = prime * result + iAlarmLevel;
		return result;
	}

	/**
	 * A shallow field copy. Every field is a primitive or an immutable String, so the clone shares
	 * no mutable state with the original.
	 */
	@Override
	public EventModel clone() throws CloneNotSupportedException {
		return (EventModel) super.clone();
	}

	/**
	 * @return the svSequenceNo
	 */
	public String getSvSequenceNo() {
		return svSequenceNo;
	}

	/**
	 * @param svSequenceNo
	 *            the svSequenceNo to set
	 */
	public void setSvSequenceNo(String svSequenceNo) {
		this.svSequenceNo = svSequenceNo;
	}

	/**
	 * @return the iSerialNo
	 */
	public int getISerialNo() {
		return iSerialNo;
	}

	/**
	 * @param iSerialNo
	 *            the iSerialNo to set
	 */
	public void setISerialNo(int iSerialNo) {
		this.iSerialNo = iSerialNo;
	}

	/**
	 * @return the iGlobalSn
	 */
	public int getIGlobalSn() {
		return iGlobalSn;
	}

	/**
	 * @param iGlobalSn
	 *            the iGlobalSn to set
	 */
	public void setIGlobalSn(int iGlobalSn) {
		this.iGlobalSn = iGlobalSn;
	}

	/**
	 * @return the iSyncNo
	 */
	public int getISyncNo() {
		return iSyncNo;
	}

	/**
	 * @param iSyncNo
	 *            the iSyncNo to set
	 */
	public void setISyncNo(int iSyncNo) {
		this.iSyncNo = iSyncNo;
	}

	/**
	 * @return the svAlarmId
	 */
	public String getSvAlarmId() {
		return svAlarmId;
	}

	/**
	 * @param svAlarmId
	 *            the svAlarmId to set
	 */
	public void setSvAlarmId(String svAlarmId) {
		this.svAlarmId = svAlarmId;
	}

	/**
	 * @return the svAlarmName
	 */
	public String getSvAlarmName() {
		return svAlarmName;
	}

	/**
	 * @param svAlarmName
	 *            the svAlarmName to set
	 */
	public void setSvAlarmName(String svAlarmName) {
		this.svAlarmName = svAlarmName;
	}

	/**
	 * @return the iAlarmCategory
	 */
	public int getIAlarmCategory() {
		return iAlarmCategory;
	}

	/**
	 * @param iAlarmCategory
	 *            the iAlarmCategory to set
	 */
	public void setIAlarmCategory(int iAlarmCategory) {
		this.iAlarmCategory = iAlarmCategory;
	}

	/**
	 * @return the iAlarmLevel
	 */
	public int getIAlarmLevel() {
		return iAlarmLevel;
	}

	/**
	 * @param iAlarmLevel
	 *            the iAlarmLevel to set
	 */
	public void setIAlarmLevel(int iAlarmLevel) {
		this.iAlarmLevel = iAlarmLevel;
	}

	/**
	 * @return the iLastAlarmLevel
	 */
	public int getILastAlarmLevel() {
		return iLastAlarmLevel;
	}

	/**
	 * @param iLastAlarmLevel
	 *            the iLastAlarmLevel to set
	 */
	public void setILastAlarmLevel(int iLastAlarmLevel) {
		this.iLastAlarmLevel = iLastAlarmLevel;
	}

	/**
	 * @return the dtLastAlarmTime
	 */
	public String getDtLastAlarmTime() {
		return dtLastAlarmTime;
	}

	/**
	 * @param dtLastAlarmTime
	 *            the dtLastAlarmTime to set
	 */
	public void setDtLastAlarmTime(String dtLastAlarmTime) {
		this.dtLastAlarmTime = dtLastAlarmTime;
	}

	/**
	 * @return the iClearType
	 */
	public int getIClearType() {
		return iClearType;
	}

	/**
	 * @param iClearType
	 *            the iClearType to set
	 */
	public void setIClearType(int iClearType) {
		this.iClearType = iClearType;
	}

	/**
	 * @return the svDn
	 */
	public String getSvDn() {
		return svDn;
	}

	/**
	 * @param svDn
	 *            the svDn to set
	 */
	public void setSvDn(String svDn) {
		this.svDn = svDn;
	}

	/**
	 * @return the svLocationInfo
	 */
	public String getSvLocationInfo() {
		return svLocationInfo;
	}

	/**
	 * @param svLocationInfo
	 *            the svLocationInfo to set
	 */
	public void setSvLocationInfo(String svLocationInfo) {
		this.svLocationInfo = svLocationInfo;
	}

	/**
	 * @return the svAdditionalInfo
	 */
	public String getSvAdditionalInfo() {
		return svAdditionalInfo;
	}

	/**
	 * @param svAdditionalInfo
	 *            the svAdditionalInfo to set
	 */
	public void setSvAdditionalInfo(String svAdditionalInfo) {
		this.svAdditionalInfo = svAdditionalInfo;
	}

	/**
	 * @return the svAlarmCause
	 */
	public String getSvAlarmCause() {
		return svAlarmCause;
	}

	/**
	 * @param svAlarmCause
	 *            the svAlarmCause to set
	 */
	public void setSvAlarmCause(String svAlarmCause) {
		this.svAlarmCause = svAlarmCause;
	}

	/**
	 * @return the iMoType
	 */
	public int getIMoType() {
		return iMoType;
	}

	/**
	 * @param iMoType
	 *            the iMoType to set
	 */
	public void setIMoType(int iMoType) {
		this.iMoType = iMoType;
	}

	/**
	 * @return the svEventType
	 */
	public String getSvEventType() {
		return svEventType;
	}

	/**
	 * @param svEventType
	 *            the svEventType to set
	 */
	public void setSvEventType(String svEventType) {
		this.svEventType = svEventType;
	}

	/**
	 * @return the iDisplay
	 */
	public int getIDisplay() {
		return iDisplay;
	}

	/**
	 * @param iDisplay
	 *            the iDisplay to set
	 */
	public void setIDisplay(int iDisplay) {
		this.iDisplay = iDisplay;
	}

	/**
	 * @return the iNbi
	 */
	public int getINbi() {
		return iNbi;
	}

	/**
	 * @param iNbi
	 *            the iNbi to set
	 */
	public void setINbi(int iNbi) {
		this.iNbi = iNbi;
	}

	/**
	 * @return the iIsAutoClear
	 */
	public int getIIsAutoClear() {
		return iIsAutoClear;
	}

	/**
	 * @param iIsAutoClear
	 *            the iIsAutoClear to set
	 */
	public void setIIsAutoClear(int iIsAutoClear) {
		this.iIsAutoClear = iIsAutoClear;
	}

	/**
	 * @return the iRepeatTimes
	 */
	public int getIRepeatTimes() {
		return iRepeatTimes;
	}

	/**
	 * @param iRepeatTimes
	 *            the iRepeatTimes to set
	 */
	public void setIRepeatTimes(int iRepeatTimes) {
		this.iRepeatTimes = iRepeatTimes;
	}

	/**
	 * @return the svRootCauseSeqNo
	 */
	public String getSvRootCauseSeqNo() {
		return svRootCauseSeqNo;
	}

	/**
	 * @param svRootCauseSeqNo
	 *            the svRootCauseSeqNo to set
	 */
	public void setSvRootCauseSeqNo(String svRootCauseSeqNo) {
		this.svRootCauseSeqNo = svRootCauseSeqNo;
	}

	/**
	 * @return the iBackupState
	 */
	public int getIBackupState() {
		return iBackupState;
	}

	/**
	 * @param iBackupState
	 *            the iBackupState to set
	 */
	public void setIBackupState(int iBackupState) {
		this.iBackupState = iBackupState;
	}

	/**
	 * @return the iSpecialAlarmStatus
	 */
	public int getISpecialAlarmStatus() {
		return iSpecialAlarmStatus;
	}

	/**
	 * @param iSpecialAlarmStatus
	 *            the iSpecialAlarmStatus to set
	 */
	public void setISpecialAlarmStatus(int iSpecialAlarmStatus) {
		this.iSpecialAlarmStatus = iSpecialAlarmStatus;
	}

	/**
	 * @return the iAffectOpFlag
	 */
	public int getIAffectOpFlag() {
		return iAffectOpFlag;
	}

	/**
	 * @param iAffectOpFlag
	 *            the iAffectOpFlag to set
	 */
	public void setIAffectOpFlag(int iAffectOpFlag) {
		this.iAffectOpFlag = iAffectOpFlag;
	}

	/**
	 * @return the svFmaip
	 */
	public String getSvFmaip() {
		return svFmaip;
	}

	/**
	 * @param svFmaip
	 *            the svFmaip to set
	 */
	public void setSvFmaip(String svFmaip) {
		this.svFmaip = svFmaip;
	}

	/**
	 * @return the iFmaport
	 */
	public int getiFmaport() {
		return iFmaport;
	}

	/**
	 * @param iFmaport
	 *            the iFmaport to set
	 */
	public void setiFmaport(int iFmaport) {
		this.iFmaport = iFmaport;
	}

	/**
	 * @return the iRootCauseAlarmIndicator
	 */
	public int getIRootCauseAlarmIndicator() {
		return iRootCauseAlarmIndicator;
	}

	/**
	 * @param iRootCauseAlarmIndicator
	 *            the iRootCauseAlarmIndicator to set
	 */
	public void setIRootCauseAlarmIndicator(int iRootCauseAlarmIndicator) {
		this.iRootCauseAlarmIndicator = iRootCauseAlarmIndicator;
	}

	/**
	 * @return the svClearAlarmUserName
	 */
	public String getSvClearAlarmUserName() {
		return svClearAlarmUserName;
	}

	/**
	 * @param svClearAlarmUserName
	 *            the svClearAlarmUserName to set
	 */
	public void setSvClearAlarmUserName(String svClearAlarmUserName) {
		this.svClearAlarmUserName = svClearAlarmUserName;
	}

	/**
	 * @return the iProductId
	 */
	public int getIProductId() {
		return iProductId;
	}

	/**
	 * @param iProductId
	 *            the iProductId to set
	 */
	public void setIProductId(int iProductId) {
		this.iProductId = iProductId;
	}

	/**
	 * @return the svRootCauseSerialNo
	 */
	public String getSvRootCauseSerialNo() {
		return svRootCauseSerialNo;
	}

	/**
	 * @param svRootCauseSerialNo
	 *            the svRootCauseSerialNo to set
	 */
	public void setSvRootCauseSerialNo(String svRootCauseSerialNo) {
		this.svRootCauseSerialNo = svRootCauseSerialNo;
	}

	/**
	 * @return the iConfirmState
	 */
	public int getIConfirmState() {
		return iConfirmState;
	}

	/**
	 * @param iConfirmState
	 *            the iConfirmState to set
	 */
	public void setIConfirmState(int iConfirmState) {
		this.iConfirmState = iConfirmState;
	}

	/**
	 * @return the svConfirmUserName
	 */
	public String getSvConfirmUserName() {
		return svConfirmUserName;
	}

	/**
	 * @param svConfirmUserName
	 *            the svConfirmUserName to set
	 */
	public void setSvConfirmUserName(String svConfirmUserName) {
		this.svConfirmUserName = svConfirmUserName;
	}

	/**
	 * @return the iPid
	 */
	public int getIPid() {
		return iPid;
	}

	/**
	 * @param iPid
	 *            the iPid to set
	 */
	public void setIPid(int iPid) {
		this.iPid = iPid;
	}

	/**
	 * @return the svParamBuffer
	 */
	public String getSvParamBuffer() {
		return svParamBuffer;
	}

	/**
	 * @param svParamBuffer
	 *            the svParamBuffer to set
	 */
	public void setSvParamBuffer(String svParamBuffer) {
		this.svParamBuffer = svParamBuffer;
	}

	/**
	 * @return the iParamBufferLen
	 */
	public int getIParamBufferLen() {
		return iParamBufferLen;
	}

	/**
	 * @param iParamBufferLen
	 *            the iParamBufferLen to set
	 */
	public void setIParamBufferLen(int iParamBufferLen) {
		this.iParamBufferLen = iParamBufferLen;
	}

	/**
	 * @return the svShortComment
	 */
	public String getSvShortComment() {
		return svShortComment;
	}

	/**
	 * @param svShortComment
	 *            the svShortComment to set
	 */
	public void setSvShortComment(String svShortComment) {
		this.svShortComment = svShortComment;
	}

	/**
	 * @return the svCommentOperator
	 */
	public String getSvCommentOperator() {
		return svCommentOperator;
	}

	/**
	 * @param svCommentOperator
	 *            the svCommentOperator to set
	 */
	public void setSvCommentOperator(String svCommentOperator) {
		this.svCommentOperator = svCommentOperator;
	}

	/**
	 * @return the dtOccurTime
	 */
	public String getDtOccurTime() {
		return dtOccurTime;
	}

	/**
	 * @param dtOccurTime
	 *            the dtOccurTime to set
	 */
	public void setDtOccurTime(String dtOccurTime) {
		this.dtOccurTime = dtOccurTime;
	}

	/**
	 * @return the dtClearTime
	 */
	public String getDtClearTime() {
		return dtClearTime;
	}

	/**
	 * @param dtClearTime
	 *            the dtClearTime to set
	 */
	public void setDtClearTime(String dtClearTime) {
		this.dtClearTime = dtClearTime;
	}

	/**
	 * @return the dtUpdateTime
	 */
	public String getDtUpdateTime() {
		return dtUpdateTime;
	}

	/**
	 * @param dtUpdateTime
	 *            the dtUpdateTime to set
	 */
	public void setDtUpdateTime(String dtUpdateTime) {
		this.dtUpdateTime = dtUpdateTime;
	}

	/**
	 * @return the dtConfirmTime
	 */
	public String getDtConfirmTime() {
		return dtConfirmTime;
	}

	/**
	 * @param dtConfirmTime
	 *            the dtConfirmTime to set
	 */
	public void setDtConfirmTime(String dtConfirmTime) {
		this.dtConfirmTime = dtConfirmTime;
	}

	/**
	 * @return the dtArrivedTime
	 */
	public String getDtArrivedTime() {
		return dtArrivedTime;
	}

	/**
	 * @param dtArrivedTime
	 *            the dtArrivedTime to set
	 */
	public void setDtArrivedTime(String dtArrivedTime) {
		this.dtArrivedTime = dtArrivedTime;
	}

	/**
	 * @return the dtCommentTime
	 */
	public String getDtCommentTime() {
		return dtCommentTime;
	}

	/**
	 * @param dtCommentTime
	 *            the dtCommentTime to set
	 */
	public void setDtCommentTime(String dtCommentTime) {
		this.dtCommentTime = dtCommentTime;
	}

	/**
	 * @return the svMoc
	 */
	public String getSvMoc() {
		return svMoc;
	}

	/**
	 * @param svMoc
	 *            the svMoc to set
	 */
	public void setSvMoc(String svMoc) {
		this.svMoc = svMoc;
	}

	/**
	 * @return the iParse
	 */
	public int getIParse() {
		return iParse;
	}

	/**
	 * @param iParse
	 *            the iParse to set
	 */
	public void setIParse(int iParse) {
		this.iParse = iParse;
	}

	/**
	 * @param iWsconfirm
	 *            the iWsconfirm to set
	 */
	public void setIWsconfirm(int iWsconfirm) {
		this.iWsconfirm = iWsconfirm;
	}

	/**
	 * @return the iWsconfirm
	 */
	public int getIWsconfirm() {
		return iWsconfirm;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints only the identity and sequence fields, in a fixed order inside brackets; a null
		// time prints as "null".
		sb.append("[").append(svSequenceNo).append(", ").append(iSerialNo).append(", ").append(iSyncNo).append(", ")
				.append(svAlarmId).append(", ").append(iAlarmCategory).append(", ").append(iAlarmLevel).append(", ")
				.append(svAlarmCause).append(", ").append(dtOccurTime).append(", ").append(dtClearTime).append(", ")
				.append(svMoc).append(", ").append(svDn).append(", ").append(svLocationInfo).append(", ")
				.append(svAdditionalInfo).append("]");
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return generateHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Equality uses only the alarm identity fields: occur time, level, additional info, cause,
		// alarm id, DN, location and MOC. Sequence numbers, sync numbers, confirm and clear state
		// are ignored, so two records of the same alarm at different stages compare equal.
		EventModel other = (EventModel) obj;
		if (null == dtOccurTime) {
			if (other.dtOccurTime != null) {
				return false;
			}
		} else if (!dtOccurTime.equals(other.dtOccurTime)) {
			return false;
		}
		if (iAlarmLevel != other.iAlarmLevel) {
			return false;
		}

		if (null == svAdditionalInfo) {
			if (other.svAdditionalInfo != null) {
				return false;
			}
		} else if (null == other.svAdditionalInfo
				|| !svAdditionalInfo.trim().equals(other.svAdditionalInfo.trim())) {
			return false;
		}
		if (null == svAlarmCause) {
			if (other.svAlarmCause != null) {
				return false;
			}
		} else if (!svAlarmCause.equals(other.svAlarmCause)) {
			return false;
		}

		// The remaining four identity fields are checked in secondCheck; any field added to
		// hashCode must also be compared in one of these two methods.
		return secondCheck(other);
	}

	private boolean secondCheck(EventModel other) {
		if (null == svAlarmId) {
			if (other.svAlarmId != null) {
				return false;
			}
		} else if (!svAlarmId.equals(other.svAlarmId)) {
			return false;
		}
		if (null == svDn) {
			if (other.svDn != null) {
				return false;
			}
		} else if (!svDn.equals(other.svDn)) {
			return false;
		}

		if (null == svLocationInfo) {
			if (other.svLocationInfo != null) {
				return false;
			}
		} else if (!svLocationInfo.equals(other.svLocationInfo)) {
			return false;
		}

		if (null == svMoc) {
			if (other.svMoc != null) {
				return false;
			}
		} else if (!svMoc.equals(other.svMoc)) {
			return false;
		}
		return true;
	}

	/**
	 * 从alarm告警属性copy内容到告警model
	 * 
	 * @param eventHandleModel
	 *            数据源
	 */
	public void copyFromHandelModel(AlarmHandleModel eventHandleModel) {
		// String.valueOf turns a null source value into the text "null" rather than null, so alarm
		// id, occur time and cause never come out null here. Location, MOC and DN can still be
		// null, since StringUtils.trim passes null through.
		this.svAlarmId = StringUtils.trim(String.valueOf(eventHandleModel.getAlarmID()));
		this.svLocationInfo = StringUtils.trim(eventHandleModel.getLocationInfo());
		this.dtOccurTime = StringUtils.trim(String.valueOf(eventHandleModel.getOccurTime()));
		this.svMoc = StringUtils.trim(eventHandleModel.getMocName());
		this.svDn = StringUtils.trim(eventHandleModel.getResourceID());
		this.svAlarmCause = StringUtils.trim(String.valueOf(eventHandleModel.getAlarmCause()));
		// Unlike the other fields, additional info is copied untrimmed; equals and hashCode trim
		// it, but getQueryEventParam sends the raw value.
		this.svAdditionalInfo = eventHandleModel.getAdditionalInfo();
		this.iAlarmLevel = eventHandleModel.getAlarmSeverity();
	}

	/**
	 * 查询参数放置
	 * 
	 * @return 查询参数
	 */
	public List<Object> getQueryEventParam() {
		// Parameter order is positional and must match the query that consumes it: id, location,
		// occur time, MOC, DN, cause, level, then optional additional info.
		List<Object> params = new ArrayList<Object>();
		params.add(this.svAlarmId);
		params.add(this.svLocationInfo);
		params.add(this.dtOccurTime);
		params.add(this.svMoc);
		params.add(this.svDn);
		params.add(this.svAlarmCause);
		params.add(this.iAlarmLevel);
		// Additional info is appended only when non-empty, so the list holds 7 or 8 items and the
		// query must match either count. A null value here throws NullPointerException; the field
		// default is " ", which is non-empty and so is always sent.
		if (!this.svAdditionalInfo.isEmpty()) {
			params.add(this.svAdditionalInfo);
		}

		return params;
	}
	
	public void copyFromDefinition(EventDefinition definition) {
		// trimToEmpty keeps event type and alarm name non-null even when the definition lacks
		// them.
		this.setSvEventType(StringUtils.trimToEmpty(definition.getSvEventType()));
		this.setIIsAutoClear(definition.getiAutoClear());
		this.setSvAlarmName(StringUtils.trimToEmpty(definition.getSvEventEnName()));
	}

}
