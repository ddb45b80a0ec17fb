/*
 * JNA mapping of a native key-info record that converts into an MKInfo: the pointer constructor
 * fills the fields from native memory, and toMKinfo copies the numbers and turns both date-times
 * into epoch milliseconds.
 */
package com.huawei.omm.encrypt.kmc.info;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * KMCMkInfo
 *
 */
public class KMCMkInfo extends Structure {
	/**
	 * ulDomainId
	 */
	public int ulDomainId;
	/**
	 * ulKeyId
	 */
	public int ulKeyId;
	/**
	 * usType
	 */
	public short usType;
	/**
	 * ucStatus
	 */
	public byte ucStatus;
	/**
	 * ucGenStyle
	 */
	public byte ucGenStyle;
	/**
	 * stMkCreateTimeUtc
	 */
	public FsKMCDateTime stMkCreateTimeUtc = new FsKMCDateTime();
	/**
	 * stMkExpiredTimeUtc
	 */
	public FsKMCDateTime stMkExpiredTimeUtc = new FsKMCDateTime();

	/**
	 * Constructor
	 */
	public KMCMkInfo() {
		super();
	}

	/**
	 * Constructor with memory
	 * @param memory memory
	 */
	public KMCMkInfo(Pointer memory) {
		// Field initializers run after super(memory), so useMemory binds again once the date-time
		// members exist, and read copies the native values into the fields.
		super(memory);
		useMemory(memory);
		super.read();
	}

	/**
	 * toMKinfo
	 * @return mkinfo
	 */
	public MKInfo toMKinfo() {
		MKInfo mkInfo = new MKInfo(ulDomainId, ulKeyId, usType, ucStatus,
				ucGenStyle);
		// getTimeInMillis rereads each date-time and builds the value in the default time zone
		// with milliseconds set to 0.
		mkInfo.setCreateTimeUtc(stMkCreateTimeUtc.getTimeInMillis());
		mkInfo.setExpiredTimeUtc(stMkExpiredTimeUtc.getTimeInMillis());
		return mkInfo;
	}

	/**
	 * getFieldOrder
	 * @return fields
	 */
	protected List<String> getFieldOrder() {
		return Arrays.asList("ulDomainId", "ulKeyId", "usType", "ucStatus",
				"ucGenStyle", "stMkCreateTimeUtc", "stMkExpiredTimeUtc");
	}

	/**
	 * ByReference
	 */
	public static class ByReference extends KMCMkInfo implements
			Structure.ByReference {
	}

	/**
	 * ByValue
	 */
	public static class ByValue extends KMCMkInfo implements
			Structure.ByValue {
	}
}
