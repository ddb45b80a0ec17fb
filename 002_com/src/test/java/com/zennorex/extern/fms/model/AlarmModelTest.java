/*
 * Follows AlarmModel through its life: filling from an AlarmDefinition and from defaults,
 * numbering, conversion to a clear row, merging from stored and cached copies, and the rules for
 * when two alarms match. The category and clear-type numbers checked here are the AlarmCategory
 * and ClearType values. One test sets the fms.alarm.enableUpdateAlarm system property, which
 * FmsModule reads on each call. It clears the property in a finally block, so the other tests see
 * the default of true.
 */
package com.zennorex.extern.fms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Alarms as the alarm service handles them: a new alarm, then its updates and its clearing.
 */
class AlarmModelTest {
    private static final String ENABLE_UPDATE_ALARM = "fms.alarm.enableUpdateAlarm";

    /**
     * Every alarm built here has the same location, object class, DN and occurrence time, so only
     * the id and level tell them apart unless a test changes more.
     */
    private static AlarmModel alarm(String id, int level) {
        AlarmModel alarm = new AlarmModel();
        alarm.setSvAlarmId(id);
        alarm.setSvLocationInfo("host1#cluster1#");
        alarm.setSvMoc("disk");
        alarm.setSvDn("dn-1");
        alarm.setIAlarmLevel(level);
        alarm.setDtOccurTime("1700000000");
        return alarm;
    }

    @Test
    void newAlarmIsFilledAndNumbered() {
        AlarmDefinition definition = new AlarmDefinition();
        definition.setIAlarmSeverity(3);
        definition.setSvEventType(" fault ");
        definition.setIAutoClear(0);
        definition.setSvAlarmEnName(" Disk Full ");
        definition.setIMoType(7);

        // On a model with level 0, the definition's severity becomes the level and its texts are
        // trimmed. The leveled alarm below keeps its own level of 1.
        AlarmModel unset = new AlarmModel();
        unset.fillAlarmModelByTbl(definition);
        assertEquals(3, unset.getIAlarmLevel());
        assertEquals("fault", unset.getSvEventType());
        assertEquals("Disk Full", unset.getSvAlarmName());
        assertEquals(0, unset.getIIsAutoClear());
        assertEquals(7, unset.getIMoType());
        AlarmModel leveled = alarm("1001", 1);
        leveled.fillAlarmModelByTbl(definition);
        assertEquals(1, leveled.getIAlarmLevel());

        // The arrival time is in whole seconds, so it is checked against a time taken before the
        // fill rather than against an exact value.
        long before = System.currentTimeMillis() / 1000;
        unset.fillAlarmModelByDef();
        assertTrue(Long.parseLong(unset.getDtArrivedTime()) >= before);
        assertEquals(-1, unset.getIDisplay());
        assertEquals(1, unset.getINbi());
        assertEquals("0", unset.getSvRootCauseSeqNo());

        unset.allocNo();
        leveled.allocNo();
        // Serial numbers are consecutive across alarms, while sync numbers only need to grow.
        assertEquals(unset.getISerialNo() + 1, leveled.getISerialNo());
        assertTrue(leveled.getISyncNo() > unset.getISyncNo());
    }

    @Test
    void alarmsAreUpdatedAndCleared() {
        AlarmModel active = alarm("1001", 2);
        active.allocNo();
        active.setIDisplay(1);

        // Clearing with a user name gives a new model of category 1 (CLEAR) and clear type 1
        // (MANUAL) that keeps the serial number but takes a fresh sync number. With no update time
        // set, the last alarm time falls back to the occurrence time. The clear and arrival times
        // are the same 10-digit second count.
        AlarmModel cleared = active.convertToClearModel("admin");
        assertEquals(1, cleared.getIAlarmCategory());
        assertEquals(1, cleared.getIClearType());
        assertEquals("admin", cleared.getSvClearAlarmUserName());
        assertEquals("1700000000", cleared.getDtLastAlarmTime());
        assertTrue(cleared.getDtClearTime().matches("\\d{10}"));
        assertEquals(cleared.getDtClearTime(), cleared.getDtArrivedTime());
        assertTrue(cleared.getISyncNo() > active.getISyncNo());
        assertEquals(active.getISerialNo(), cleared.getISerialNo());
        // The active alarm itself stays uncleared, at -1 (DEFAULT).
        assertEquals(-1, active.getIClearType());
        active.setDtUpdateTime("1700000500");
        // Once an update time is set, it becomes the last alarm time. The two-argument form uses
        // the clear time it is given.
        AlarmModel clearedAt = active.convertToClearModel("1700000900", "admin");
        assertEquals("1700000900", clearedAt.getDtClearTime());
        assertEquals("1700000500", clearedAt.getDtLastAlarmTime());

        AlarmModel again = alarm("1001", 2);
        // Merging from the stored row takes over its serial number and display flag and sets
        // category 4 (UPDATE).
        again.updateAlarmFromDB(active);
        assertEquals(active.getISerialNo(), again.getISerialNo());
        assertEquals(4, again.getIAlarmCategory());
        assertEquals(1, again.getIDisplay());

        AlarmModel cached = alarm("1001", 1);
        cached.setSvAdditionalInfo("usage 99%");
        cached.setDtOccurTime("1700000100");
        // Merging from the cached copy takes over its level, additional info and occurrence time.
        again.updateAlarmFromCache(cached);
        assertEquals(1, again.getIAlarmLevel());
        assertEquals("usage 99%", again.getSvAdditionalInfo());
        assertEquals("1700000100", again.getDtOccurTime());

        AlarmModel clearing = alarm("1001", 2);
        clearing.setDtOccurTime("1700000800");
        // For a clearing alarm, its own occurrence time of 1700000800 becomes the clear time. The
        // occurrence time, serial number and display flag come from the active alarm.
        clearing.updateClearAlarm(active);
        assertEquals(active.getISerialNo(), clearing.getISerialNo());
        assertEquals("1700000800", clearing.getDtClearTime());
        assertEquals("1700000000", clearing.getDtOccurTime());
        assertEquals(1, clearing.getIDisplay());
    }

    @Test
    void clearedAlarmMatchesByKeyAndByLevelOnlyWithoutUpdates() {
        AlarmModel clear = alarm("1001", 1);
        clear.setIClearType(0);
        AlarmModel otherLevel = alarm("1001", 2);
        // With updates on, a normal clear (type 0) matches the same id at another level. With
        // updates turned off, the level must match as well.
        assertTrue(clear.isClearedAlarm(otherLevel));
        assertFalse(clear.isClearedAlarm(alarm("1002", 1)));
        System.setProperty(ENABLE_UPDATE_ALARM, "false");
        try {
            assertFalse(clear.isClearedAlarm(otherLevel));
            assertTrue(clear.isClearedAlarm(alarm("1001", 1)));
        } finally {
            System.clearProperty(ENABLE_UPDATE_ALARM);
        }
        AlarmModel manual = alarm("1001", 1);
        manual.setIClearType(1);
        // A manual clear (type 1) does not match even an alarm of the same id and level.
        assertFalse(manual.isClearedAlarm(alarm("1001", 1)));

        // An alarm at level 2 matches one at level 4 with the same id, while the model carrying
        // clear type 0 does not match an alarm of its own id and level.
        assertTrue(alarm("1001", 2).matchActiveAlarm(alarm("1001", 4)));
        assertFalse(clear.matchActiveAlarm(alarm("1001", 1)));
    }

    @Test
    void equalsAlarmNeedsSameOccurrenceCategoryAndInfo() {
        AlarmModel first = alarm("1001", 2);
        first.setSvAdditionalInfo("info ");
        AlarmModel same = alarm("1001", 2);
        same.setSvAdditionalInfo(" info");
        // Additional info is compared after trimming, but null never equals text.
        assertTrue(first.equalsAlarm(same));
        AlarmModel noInfo = alarm("1001", 2);
        noInfo.setSvAdditionalInfo(null);
        assertFalse(first.equalsAlarm(noInfo));

        same.setDtOccurTime("1700000001");
        assertFalse(first.equalsAlarm(same));
        AlarmModel category = alarm("1001", 2);
        category.setIAlarmCategory(4);
        assertFalse(first.equalsAlarm(category));
        AlarmModel level = alarm("1001", 3);
        // A different level makes the models unequal both by equals and by equalsAlarm.
        assertNotEquals(first, level);
        assertFalse(first.equalsAlarm(level));
    }
}
