/*
 * Feeds the static converters of AlarmSortViewModel, AlarmStatModel, AlarmStatTimeAndClusterModel
 * and AlarmsAndEventsModel with rows shaped as maps from column name to value, and checks the
 * resulting models. The numeric columns mix Integer, Long, BigDecimal and String values, so each
 * converter must read all of them as numbers. Columns left out of a row must give defaults rather
 * than errors.
 */
package com.huawei.omm.extern.fms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Result rows of the alarm queries turned into models.
 */
class ConvertersTest {
    /**
     * The arguments alternate between keys and values. An odd count fails on the last key, and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    @Test
    void sortViewAndStatRowsBecomeModels() {
        List<AlarmSortViewModel> views = AlarmSortViewModel.convertAlarmSortViewModels(Arrays.asList(
                row("SVALARMID", "1001", "SVALARMNAME", "Disk Full", "DTOCCURTIME", "1700000000",
                        "SVLOCATIONINFO", "#c1#", "IALARMLEVEL", 2, "NOCLEARCOUNT", 5L)));
        assertEquals(1, views.size());
        AlarmSortViewModel view = views.get(0);
        assertEquals("1001", view.getSvAlarmId());
        assertEquals("Disk Full", view.getSvAlarmName());
        assertEquals(2, view.getIAlarmLevel());
        assertEquals(5, view.getNoClearCount());
        assertEquals("#c1#", view.getSvLocationInfo());

        // The BigDecimal count of 12 becomes the int 12. The missing Chinese-name column comes out
        // as the text "null", not as a null reference.
        List<AlarmStatModel> stats = AlarmStatModel.convertAlarmStatModels(Arrays.asList(
                row("SVALARMID", "1001", "SVALARMENNAME", "Disk Full", "IALARMLEVEL", 1, "STAT", new BigDecimal(12))));
        AlarmStatModel stat = stats.get(0);
        assertEquals(12, stat.getStat());
        assertEquals("null", stat.getSvAlarmChName());
        assertEquals("Disk Full", stat.getSvAlarmEnName());
        assertEquals(1, stat.getIAlarmLevel());
    }

    @Test
    void timeAndClusterRowsBecomeCounts() {
        // The occurrence dates become keys of the count map, and the Long 3 and the Integer 4 are
        // both read as ints.
        AlarmStatTimeAndClusterModel byTime = AlarmStatTimeAndClusterModel.convertToAlarmStatTimeModel("1001",
                Arrays.asList(row("OCCURTIME", "2026-12-01", "STAT", 3L), row("OCCURTIME", "2026-12-02", "STAT", 4)));
        assertEquals("1001", byTime.getAlarmId());
        assertEquals(Map.of("2026-12-01", 3, "2026-12-02", 4), byTime.getStat());

        // Two rows for the same source c1 leave one entry, with the later count of 5 replacing 3.
        AlarmStatTimeAndClusterModel byCluster = AlarmStatTimeAndClusterModel.convertToAlarmStatClusterModel("1001",
                Arrays.asList(row("SOURCE", "c1", "STAT", 3), row("SOURCE", "c1", "STAT", 5)));
        assertEquals(Map.of("c1", 5), byCluster.getStat());
    }

    @Test
    void alarmAndEventRowsBecomeModels() {
        // The first row lacks CLEARTIME, SHIELD and ADDITIONALINFO, while the second gives SYNCNO
        // and TYPE as text, so both the defaults and number parsing are exercised.
        List<Map<String, Object>> rows = Arrays.asList(
                row("ID", "1001", "NAME", "Disk Full", "LEVEL", 2, "SN", 11L, "SYNCNO", "12", "LOCATION", "#c1#",
                        "OCCURTIME", "1700000000", "STATUS", -1, "CAUSE", "full", "OBJECT", "disk", "TYPE", 0),
                row("ID", "2001", "NAME", "Restarted", "LEVEL", 4, "SN", 1, "SYNCNO", 2, "CLEARTIME", "1700000100",
                        "SHIELD", 1, "ADDITIONALINFO", "pid 42", "STATUS", 0, "TYPE", "2"));
        List<AlarmsAndEventsModel> models = AlarmsAndEventsModel.convertAlarmSortViewModels(rows);
        // Rows converted twice give equal models.
        assertEquals(models, AlarmsAndEventsModel.convertAlarmSortViewModels(rows));
        AlarmsAndEventsModel alarm = models.get(0);
        assertEquals("1001", alarm.getId());
        assertEquals(11L, alarm.getSn());
        assertEquals(12L, alarm.getSyncNo());
        // A missing column reads as an empty string for the text fields and as 0 for the shield
        // flag.
        assertEquals("", alarm.getClearTime());
        assertEquals(0, alarm.getShield());
        assertEquals("", alarm.getAdditionalInfo());
        assertEquals(-1, alarm.getStatus());
        assertEquals("disk", alarm.getObject());
        AlarmsAndEventsModel event = models.get(1);
        assertEquals("1700000100", event.getClearTime());
        assertEquals(1, event.getShield());
        assertEquals("pid 42", event.getAdditionalInfo());
        assertEquals(2, event.getType());
    }
}
