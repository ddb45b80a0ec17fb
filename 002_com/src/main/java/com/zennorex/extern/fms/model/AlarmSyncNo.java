package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * Holds the max and min sync numbers as plain ints; the setters do not check that min is at most
 * max.
 */
public class AlarmSyncNo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 最大同步号
	 */
	private int maxSyncno;

	/**
	 * 最小同步号
	 */
	private int miniSyncno;
		
	/**
	 * @return the miniSyncno
	 */
	public int getMiniSyncno() {
		// Returns 0 until it is set, the int default.
		return miniSyncno;
	}

	/**
	 * @return the maxSyncno
	 */
	public int getMaxSyncno() {
		return maxSyncno;
	}
	
	/**
	 * @param miniSyncno the miniSyncno to set
	 */
	public void setMiniSyncno(int miniSyncno) {
		this.miniSyncno = miniSyncno;
	}

	/**
	 * @param maxSyncno the maxSyncno to set
	 */
	public void setMaxSyncno(int maxSyncno) {
		this.maxSyncno = maxSyncno;
	}
	
}
