package com.huawei.omm.encrypt.kmc.info;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Definition for KMC Data time
 *
 */
public class FsKMCDateTime extends Structure {
	/**
	 * year
	 */
	public short year;
	/**
	 * month
	 */
	public byte month;
	/**
	 * date
	 */
	public byte date;
	/**
	 * hour
	 */
	public byte hour;
	/**
	 * minute
	 */
	public byte minute;
	/**
	 * second
	 */
	public byte second;
	/**
	 * dayInWeek
	 */
	public byte dayInWeek;

	/**
	 * Constructor
	 */
	public FsKMCDateTime() {
		super();
	}

	/**
	 * Constructor with memory
	 * @param memory memory
	 */
	public FsKMCDateTime(Pointer memory) {
		// Wraps native memory, then read() copies its bytes into the Java fields so they are
		// filled as soon as the constructor returns.
		super(memory);
		useMemory(memory);
		super.read();
	}

	/**
	 * Get time in millis
	 * @return millis
	 */
	public Long getTimeInMillis() {
		// Refreshes the fields from native memory before they are converted.
		super.autoRead();
		final Calendar calendar = Calendar.getInstance();
		calendar.set(this.year, this.month, this.date, this.hour, this.minute, this.second);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * getFieldOrder
	 * @return fields
	 */
	protected List<String> getFieldOrder() {
		// JNA lays out the native struct in this order, so it must match the native declaration
		// field for field.
		return Arrays.asList("year", "month", "date", "hour", "minute", "second",
				"dayInWeek");
	}

	public static class ByReference extends FsKMCDateTime implements
			Structure.ByReference {
	}

	public static class ByValue extends FsKMCDateTime implements
			Structure.ByValue {
	}
}
