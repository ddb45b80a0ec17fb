package com.zennorex.fms.service.alarm.struct;

/**
 * Category of an alarm row, the ialarmcategory column: 1 is the clear row of an alarm, 4 an
 * updated alarm.
 */
public enum AlarmCategory {
    CLEAR(1),
    UPDATE(4);

    private final int value;

    AlarmCategory(int value) {
        this.value = value;
    }

    /**
     * Store and compare this number, not ordinal(), which is 0 and 1.
     */
    public int getValue() {
        return value;
    }
}
