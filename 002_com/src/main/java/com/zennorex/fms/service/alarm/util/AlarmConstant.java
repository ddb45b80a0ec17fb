package com.zennorex.fms.service.alarm.util;

/**
 * Constants of the alarm service.
 */
public final class AlarmConstant {
    /**
     * Milliseconds per second. It is boxed, and unboxed when it is used in division.
     */
    public static final Integer CONST_INT_1000 = 1000;

    private AlarmConstant() {
    }
}
