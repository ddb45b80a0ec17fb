package com.huawei.omm.encrypt.kmc.info;

/**
 * Constants
 *
 */
public class Constants {
	/**
	 * NUM128
	 */
	public static final int NUM128 = 128;
	/**
	 * NUM8
	 */
	public static final int NUM8 = 8;

	/**
	 * OPERATE_SUCCESS
	 */
	public static final int OPERATE_SUCCESS = 0;
	/**
	 * OPERATE_FAILURE
	 */
	public static final int OPERATE_FAILURE = 3;
}
