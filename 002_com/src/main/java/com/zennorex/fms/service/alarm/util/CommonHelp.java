package com.zennorex.fms.service.alarm.util;

/**
 * Common helpers of the alarm service.
 */
public final class CommonHelp {
    private CommonHelp() {
    }

    /**
     * @return the current time as whole seconds since the epoch, in decimal
     */
    public static String getUTCTime() {
        // Integer division drops the milliseconds: 1700000000999 ms gives "1700000000".
        return Long.toString(System.currentTimeMillis() / AlarmConstant.CONST_INT_1000);
    }
}
