/*
 * JNA mapping of a native key-info record: ids, type, status and source flags, then creation and
 * expiration date-times laid out in the order getFieldOrder lists.
 */
package com.huawei.omm.encrypt.kmc.info;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Defintion for KMCMkInfo
 *
 */
public class FsKMCMkInfo extends Structure {
	/**
	 * domainId
	 */
	public int domainId;
	/**
	 * id
	 */
	public int id;
	/**
	 * type
	 */
	public int type;
	/**
	 * status
	 */
	public char status;
	/**
	 * from
	 */
	public char from;
	/**
	 * creationTime
	 */
	public FsKMCDateTime creationTime;
	/**
	 * expirationTime
	 */
	public FsKMCDateTime expirationTime;

	@Override
	public String toString() {
		// Values join with no separator, so domainId 2 and id 15 start the string as "215".
		return "" + this.domainId + this.id + this.type + this.status
				+ this.from + this.creationTime + this.expirationTime;
	}

	@Override
	protected List<String> getFieldOrder() {
		// JNA lays out members in this order, so it must match the native struct.
		return Arrays.asList("domainId", "id", "type", "status", "from",
				"creationTime", "expirationTime");
	}
	

	public static class ByReference extends FsKMCMkInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends FsKMCMkInfo implements
			Structure.ByValue {
	}
}
