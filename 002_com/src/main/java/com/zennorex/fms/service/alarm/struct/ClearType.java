package com.zennorex.fms.service.alarm.struct;

/**
 * How an alarm was cleared, the icleartype column; DEFAULT (-1) is an alarm not cleared yet.
 */
public enum ClearType {
    DEFAULT(-1),
    NORMAL(0),
    MANUAL(1);

    private final int value;

    ClearType(int value) {
        this.value = value;
    }

    /**
     * Store this number, not ordinal(), since DEFAULT is -1.
     */
    public int getValue() {
        return value;
    }
}
