package com.zennorex.fms.service.alarm.store;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out alarm serial numbers and sync numbers, each from a sequence of its own, safely across
 * threads.
 */
public final class NoAllocator {
    private static final NoAllocator INSTANCE = new NoAllocator();

    /**
     * Both counters start at 0, so the first number handed out is 1. After Integer.MAX_VALUE,
     * incrementAndGet wraps to Integer.MIN_VALUE.
     */
    private final AtomicInteger serialNo = new AtomicInteger();

    private final AtomicInteger syncNo = new AtomicInteger();

    private NoAllocator() {
    }

    public static NoAllocator getInstance() {
        return INSTANCE;
    }

    public int allocateAlarmSerialNo() {
        return serialNo.incrementAndGet();
    }

    public int allocateAlarmSyncNo() {
        return syncNo.incrementAndGet();
    }
}
