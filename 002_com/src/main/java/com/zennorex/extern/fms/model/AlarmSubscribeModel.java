package com.zennorex.extern.fms.model;

import java.io.Serializable;

/**
 * A third party's subscription to alarm reports.
 */
public class AlarmSubscribeModel implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class changes.
	 */
	private static final long serialVersionUID = 1L;
}
