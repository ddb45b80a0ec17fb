/*
 * Checks the SQL and bind parameters that query conditions build against alarm definitions
 * registered once, before all tests. Each case sets up a fresh condition through a callback,
 * collects the bind values in a list and compares the returned text. A null result marks a
 * rejected condition. Names and external ids resolve through the definitions to internal ids,
 * which appear as placeholders. The last test reuses one condition for the sort view, the
 * per-level count, the statistics fragments and the alarm-and-event union.
 */
package com.zennorex.extern.fms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zennorex.fms.service.alarm.statictbl.AlarmStaticDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SQL built from query conditions against the alarm definitions.
 */
class QueryConditionTest {
    /**
     * The %s slot takes the clear-type filter, which appears both inside the subquery and after
     * it.
     */
    private static final String ACTIVE_ROWS = "select * from tbl_fm_alarm_log where exists (select max(isyncno) "
            + "from tbl_fm_alarm_log where (ialarmcategory = 0 or ialarmcategory = 4) %s group by iserialno) "
            + "and ialarmcategory !=1 ";

    /**
     * These bounds are appended when no begin or end time is set: from 0 up to the largest int
     * value.
     */
    private static final String TIME_RANGE = " and cast(dtoccurtime as integer) >= 0"
            + " and cast(dtoccurtime as integer) <= 2147483647";

    @BeforeAll
    static void defineAlarms() {
        define("1001", "EXT-1001", "Disk Full", "磁盘满");
        define("1002", "EXT-1002", "Disk Slow", "磁盘慢");
        define("2001", "EXT-2001", "Service Down", "服务停止");
    }

    /**
     * Puts the definition in the singleton's shared map under its internal id, so every test in
     * the class sees it.
     */
    private static void define(String id, String extId, String enName, String chName) {
        AlarmDefinition definition = new AlarmDefinition();
        definition.setSvAlarmId(id);
        definition.setSvExtAlarmId(extId);
        definition.setSvAlarmEnName(enName);
        definition.setSvAlarmChName(chName);
        AlarmStaticDataManager.getInstance().getAlarmDefinitionMap().put(id, definition);
    }

    /**
     * The list receives the bind values in placeholder order; the result is the SQL, or null when
     * the condition is rejected.
     */
    private static String sql(Consumer<QueryCondition> setUp, List<String> params) {
        QueryCondition condition = new QueryCondition();
        setUp.accept(condition);
        return condition.getSqlStrByCondition(params);
    }

    @Test
    void queryByNameWithFiltersGivesSqlAndParameters() {
        List<String> params = new ArrayList<>();
        String sql = sql(c -> {
            // With the US locale the name matches English names regardless of case, so Disk Full
            // and Disk Slow give two placeholders, in either order.
            c.setAlarmName("DISK");
            c.setLocale(Locale.US);
            c.setAlarmType(1);
            c.setiDisplay(-1);
            c.setAlarmSeverity(2);
            // Fuzzy matching applies by default: the quote is doubled, and underscore, percent and
            // dollar are each escaped with a dollar sign, so dn$1 becomes dn$$1.
            c.setMocType("it's_50%");
            c.setResourceID("dn$1");
            Map<String, String> order = new LinkedHashMap<>();
            // Keys map to columns (level to ialarmlevel). Directions are trimmed and lower-cased,
            // and a blank direction adds none. The linked map's insertion order fixes the clause
            // order.
            order.put("level", "DESC ");
            order.put("svmoc", " ");
            c.setOrderCondMap(order);
        }, params);

        assertEquals(String.format(ACTIVE_ROWS, "and icleartype = -1") + " and svalarmid in (?,?)"
                + " and icleartype = -1 and idisplay = -1 and ialarmlevel = 2"
                + " and svmoc ilike '%it''s$_50$%%' escape '$'"
                + " and svdn ilike '%dn$$1%' escape '$'" + TIME_RANGE
                + " order by ialarmlevel desc, svmoc", sql);
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002")), new HashSet<>(params));
    }

    @Test
    void queryByIdsAndSyncNumbers() {
        List<String> params = new ArrayList<>();
        String sql = sql(c -> {
            // The listed ids resolve first, and the single id is appended after them, giving 1001,
            // 2001, 1002.
            c.setAlarmIDList(Arrays.asList("EXT-1001", "EXT-2001"));
            c.setAlarmID("EXT-1002");
            // With fuzzy off, the comma-separated types become equality tests joined by or; type 2
            // gives icleartype != -1.
            c.setMocType("disk,net");
            c.setFuzzy(false);
            c.setAlarmType(2);
            c.setBegionTime(100);
            c.setEndTime(200);
        }, params);
        assertEquals(String.format(ACTIVE_ROWS, "and icleartype != -1") + " and svalarmid in (?,?,?)"
                + " and icleartype != -1 and (  svmoc = 'disk' or  svmoc = 'net'  ) "
                + " and cast(dtoccurtime as integer) >= 100 and cast(dtoccurtime as integer) <= 200"
                + " order by dtoccurtime desc", sql);
        assertEquals(Arrays.asList("1001", "2001", "1002"), params);

        List<String> syncParams = new ArrayList<>();
        assertEquals("select * from tbl_fm_alarm_log where (ialarmcategory = 0 or ialarmcategory = 4 "
                + "or ialarmcategory =1)  and cast(isyncno as integer) >= 5 and svalarmid in (?)" + TIME_RANGE
                + " order by dtoccurtime asc", sql(c -> {
                    // allSn with sync number 5 drops the exists subquery, admits category 1 rows
                    // and adds isyncno >= 5; the time key sorts by dtoccurtime.
                    c.setAlarmID("EXT-2001");
                    c.setAllSn("true");
                    c.setSyncNum(5);
                    c.setOrderCondMap(Collections.singletonMap("time", "asc"));
                }, syncParams));
        assertEquals(Arrays.asList("2001"), syncParams);
        // allSn alone keeps the exists subquery but adds category 1 to it.
        assertTrue(sql(c -> c.setAllSn("true"), new ArrayList<>()).startsWith("select * from tbl_fm_alarm_log "
                + "where exists (select max(isyncno) from tbl_fm_alarm_log where (ialarmcategory = 0 or "
                + "ialarmcategory = 4 or ialarmcategory =1) "));
    }

    @Test
    void wrongConditionsGiveNoQuery() {
        // Each case must give null: begin after end, a name with no match, a name and an id naming
        // different alarms, a repeated id, unknown external ids, display 2, type 3, an order key
        // that is not a known key, and an unknown direction.
        List<Consumer<QueryCondition>> wrong = Arrays.asList(
            c -> {
                c.setBegionTime(300);
                c.setEndTime(200);
            },
            c -> c.setAlarmName("no such alarm"),
            c -> {
                c.setAlarmName("Disk");
                c.setAlarmID("EXT-2001");
            },
            c -> c.setAlarmIDList(Arrays.asList("EXT-1001", "EXT-1001")),
            c -> c.setAlarmID("EXT-9999"),
            c -> c.setAlarmIDList(Arrays.asList("EXT-9999")),
            c -> c.setiDisplay(2),
            c -> c.setAlarmType(3),
            c -> c.setOrderCondMap(Collections.singletonMap("level;drop table x", "desc")),
            c -> c.setOrderCondMap(Collections.singletonMap("level", "sideways")));
        for (Consumer<QueryCondition> setUp : wrong) {
            List<String> params = new ArrayList<>();
            assertNull(sql(setUp, params));
        }
    }

    @Test
    void otherQueries() {
        QueryCondition condition = new QueryCondition();
        // This single condition is reused below, so fields set earlier carry into every later
        // call.
        condition.setiDisplay(1);
        condition.setAlarmID("10_");
        condition.setAlarmName("磁盘");
        condition.setSource("c1");
        // The Chinese locale selects the Chinese name column, and the name is matched with ilike
        // rather than resolved to ids. The id is escaped as a pattern, and the source is wrapped
        // in hash marks at the end of the location.
        String sortView = condition.getAlarmSortViewSqlByCondition(Locale.CHINESE);
        assertTrue(sortView.contains("b.SVALARMCHNAME svAlarmName"), sortView);
        assertTrue(sortView.contains("icleartype = -1 and iDisplay = 1 and SVALARMID ilike '%10$_%' escape '$'"
                + " and svlocationinfo ilike '%#c1#' escape '$'"), sortView);
        assertTrue(sortView.contains("and b.SVALARMCHNAME ilike  '%磁盘%' escape '$' )"), sortView);
        assertTrue(sortView.endsWith(" order by dtOccurTime desc"), sortView);
        // The per-level count keeps only the category, clear-type and display filters, not the id,
        // name or source.
        assertEquals("select ialarmlevel, count(1) as totalcount from tbl_fm_alarm_log where (ialarmcategory = 0"
                + " or ialarmcategory = 4) and icleartype = -1 and iDisplay = 1 group by ialarmlevel order by "
                + "ialarmlevel asc", condition.getSqlStrByLevel());

        condition.setMocType("host");
        condition.setBegionTime(100);
        condition.setEndTime(200);
        // Here the type is tested with equality, and the times become quoted comparisons: after
        // the begin, up to and including the end.
        assertEquals("and iDisplay = 1 and svmoc = 'host' and svlocationinfo ilike '%#c1#' escape '$'"
                + " and DTOCCURTIME >'100' and DTOCCURTIME <='200'", condition.getStatisticsQueryCondition());
        assertEquals(" and svlocationinfo ilike '%#c1#' escape '$' and DTOCCURTIME >'100' and DTOCCURTIME <='200'",
                condition.getEventStatisticsQueryCondition());

        // The first argument fills the location pattern and the second the type filter, in both
        // halves of the union.
        String both = condition.getAlarmsAndEventsSql(7, "hdfs", null);
        String filter = " and svLocationInfo ilike '%#7#' escape '$' and svmoc = 'hdfs' ";
        assertTrue(both.contains("from tbl_fm_alarm_log c where ialarmcategory!=1 " + filter + "   union all"), both);
        assertTrue(both.contains("from tbl_fm_event_log a where ialarmcategory=2 " + filter + " ) m"), both);
        assertTrue(both.endsWith("order by m.occurTime desc"), both);

        // An unsupported display value makes all three builders return null.
        condition.setiDisplay(5);
        assertNull(condition.getAlarmSortViewSqlByCondition(Locale.US));
        assertNull(condition.getSqlStrByLevel());
        assertNull(condition.getStatisticsQueryCondition());
    }
}
