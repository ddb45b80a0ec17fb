package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * Result of a remote alarm-management call.
 */
public class Result implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class changes.
	 */
	private static final long serialVersionUID = 1L;
}
