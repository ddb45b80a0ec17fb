package com.zennorex.fms.service.alarm.statictbl;

import com.zennorex.extern.fms.model.AlarmDefinition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the alarm definitions, keyed by alarm id; whoever loads them fills the map.
 */
public final class AlarmStaticDataManager {
    private static final AlarmStaticDataManager INSTANCE = new AlarmStaticDataManager();

    /**
     * A concurrent map lets loaders and readers on different threads use it at once. Callers get
     * this live map, not a copy.
     */
    private final Map<String, AlarmDefinition> alarmDefinitionMap = new ConcurrentHashMap<>();

    private AlarmStaticDataManager() {
    }

    public static AlarmStaticDataManager getInstance() {
        return INSTANCE;
    }

    public Map<String, AlarmDefinition> getAlarmDefinitionMap() {
        return alarmDefinitionMap;
    }
}
