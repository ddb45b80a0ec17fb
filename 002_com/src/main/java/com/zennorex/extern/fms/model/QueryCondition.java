/*
 * Turns the filter values a caller sets on this serializable bean into PostgreSQL-style SQL text
 * over the alarm log, alarm definition and event log tables. getSqlStrByCondition resolves the
 * alarm name and id filters to internal alarm ids through the shared AlarmStaticDataManager
 * definition map and intersects them. It then chains private splicing helpers that each add
 * clauses to one StringBuilder before a final select is wrapped around it. The id filter goes out
 * as ? placeholders whose values are added to the caller's list in order, while all other values
 * are written into the text. Other public methods build the sort view, per-level count,
 * alarm-and-event union and statistics fragments from the same fields; a helper reports a bad
 * value by returning null or true, which its caller passes up as a null SQL string.
 */
package com.zennorex.extern.fms.model;

import com.zennorex.fms.service.alarm.statictbl.AlarmStaticDataManager;
import com.zennorex.fms.service.alarm.util.AlarmUtil;
import com.zennorex.fms.service.alarm.util.FmsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class QueryCondition implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryCondition.class);
    /**
     * Single space placed between the filter clauses and the order clause returned by
     * AlarmUtil.assembleOrdCond.
     */
    private static final String EMPTY_STR = " ";

    private int currentPageNum = 0;
    private int singlePageNum = 0;
    /**
     * Zero means no level filter; any other value is written as an ialarmlevel equality.
     */
    private int alarmSeverity = 0;
    /**
     * Selects the clear state: 0 for no filter, 1 for icleartype = -1, 2 for icleartype != -1; any
     * other value makes getSqlStrByCondition return null.
     */
    private int alarmType = 0;
    /**
     * Shield filter on the idisplay column: 0 means none, -1 and 1 are matched exactly, and any
     * other value makes the SQL builders that read it return null.
     */
    private int iDisplay = 0;
    /**
     * Lower bound of the time range compared with dtoccurtime; getSqlStrByCondition rejects it
     * when it exceeds endTime.
     */
    private int begionTime = 0;
    /**
     * Upper time bound where 0 means open-ended; getSqlStrByCondition replaces a 0 with
     * Integer.MAX_VALUE on this object.
     */
    private int endTime = 0;
    /**
     * Comma-separated list of exact svmoc values when isFuzzy is false, otherwise one substring
     * matched with ilike.
     */
    private String mocType = null;
    private String source = null;
    private String resourceId = null;
    private String alarmId = null;
    /**
     * Ids resolved through the definitions' extended ids; a duplicate entry makes
     * getSqlStrByCondition return null.
     */
    private List<String> alarmIdList = null;
    private String alarmName = null;

    private String locationInfo = null;

    private Locale locale = null;
    private List<String> mocList = null;
    /**
     * Keys are sort fields and values their directions; both getSqlStrByCondition and the sort
     * view turn it into an order by clause.
     */
    private Map<String, String> orderCondMap = null;
    /**
     * Only the exact string "true" switches getSqlStrByCondition to the queries that also include
     * category 1 rows.
     */
    private String allSn = null;
    /**
     * Read only when allSn is "true": -1 keeps the grouped exists query, while 0 or more adds an
     * isyncno lower bound.
     */
    private int syncNum = -1;

    /**
     * Defaults to substring matching for mocType.
     */
    private boolean isFuzzy = true;

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isFuzzy() {
        return isFuzzy;
    }

    public void setFuzzy(boolean isFuzzy) {
        this.isFuzzy = isFuzzy;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getSinglePageNum() {
        return singlePageNum;
    }

    public void setSinglePageNum(int singlePageNum) {
        this.singlePageNum = singlePageNum;
    }

    public int getAlarmSeverity() {
        return alarmSeverity;
    }

    public void setAlarmSeverity(int alarmSeverity) {
        this.alarmSeverity = alarmSeverity;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getiDisplay() {
        return iDisplay;
    }

    public void setiDisplay(int iDisplay) {
        this.iDisplay = iDisplay;
    }

    public int getBegionTime() {
        return begionTime;
    }

    public void setBegionTime(int begionTime) {
        this.begionTime = begionTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getMocType() {
        return mocType;
    }

    public void setMocType(String mocType) {
        this.mocType = mocType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getResourceID() {
        return resourceId;
    }

    public void setResourceID(String resourceID) {
        this.resourceId = resourceID;
    }

    public String getAlarmID() {
        return alarmId;
    }

    public void setAlarmID(String alarmID) {
        this.alarmId = alarmID;
    }

    public List<String> getAlarmIDList() {

        return alarmIdList;
    }

    public void setAlarmIDList(List<String> alarmIDList) {
        this.alarmIdList = alarmIDList;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public Map<String, String> getOrderCondMap() {
        return orderCondMap;
    }

    public void setOrderCondMap(Map<String, String> orderCondMap) {
        this.orderCondMap = orderCondMap;
    }

    public List<String> getMocList() {
        return mocList;
    }

    public void setMocList(List<String> mocList) {
        this.mocList = mocList;
    }

    public String getAllSn() {
        return allSn;
    }

    public void setAllSn(String allSn) {
        this.allSn = allSn;
    }

    public int getSyncNum() {
        return syncNum;
    }

    public void setSyncNum(int syncNum) {
        this.syncNum = syncNum;
    }

    /**
     * Returns null on any invalid or unmatched filter and otherwise the full select. paramList
     * must be non-null whenever ids are filtered, because the chosen alarm ids are appended to it
     * in the same order as the ? placeholders.
     */
    public String getSqlStrByCondition(final List<String> paramList) {

        LOGGER.debug("[fms] getSqlStrByCondition enter.");
        String sqlStr = null;
        List<String> alarmIdListByName = null;
        List<String> alarmIdListById = new ArrayList<>();
        List<String> alarmAllIdList = null;
        Map<String, AlarmDefinition> alarmDefInfo = AlarmStaticDataManager.getInstance().getAlarmDefinitionMap();

        // The change is made on this object, so later calls and the statistics methods see
        // Integer.MAX_VALUE instead of 0; for example begionTime 100 with endTime 0 yields the
        // range 100 to 2147483647.
        if (0 == getEndTime()) {
            this.setEndTime(Integer.MAX_VALUE);
        }

        // Equal bounds pass, so begionTime 50 with endTime 50 still builds a query for that single
        // value.
        if (getBegionTime() > getEndTime()) {
            LOGGER.error("[fms] the set of time is error.the begionTime is " + this.getBegionTime()
                    + " the endTime is " + this.getEndTime());
            return null;
        }

        // A name matching no definition gives an empty list rather than null, so it continues and
        // is rejected later as an empty intersection; null comes back only when the definition map
        // itself is null.
        if (null != getAlarmName()) {
            alarmIdListByName = getIdListByName(getAlarmName(), alarmDefInfo, locale);
            if (null == alarmIdListByName) {
                LOGGER.warn("[fms] the alarm name not in alarm definetable," + "name is {}", getAlarmName());
                return null;
            }
        }

        // The helper fills alarmIdListById in place and returns true when the query has to be
        // abandoned.
        if (splicingAlarmId(alarmDefInfo, alarmIdListById)) {
            return null;
        }

        // With no id list given, the empty list is turned into null so that combinateIdList treats
        // it as "no id filter"; a given list that matched nothing stays a filter matching nothing.
        if (0 == alarmIdListById.size() && FmsUtil.isEmpty(this.getAlarmIDList())) {
            alarmIdListById = null;
        }

        // A null result means neither a name nor an id filter is set, so no svalarmid clause is
        // written; an empty result means the filters exclude each other and the query is dropped.
        alarmAllIdList = combinateIdList(alarmIdListByName, alarmIdListById);
        if (null != alarmAllIdList) {
            if (0 == alarmAllIdList.size()) {
                LOGGER.warn("[fms] can not get alarmid info with " + getAlarmName() + " and " + this.getAlarmID()
                        + " and " + this.getAlarmIDList());
                return null;
            }
        }

        sqlStr = getSqlString(alarmAllIdList, paramList);
        LOGGER.debug("[fms] conditionToSql leave.");
        return sqlStr;

    }

    /**
     * Fills alarmIdListById with the internal ids matched by alarmIdList and by the single
     * alarmId, returning true to abort. For example a list ["X","Y"] where X matches definitions A
     * and B and Y matches none adds A and B, and Y is dropped without a warning.
     */
    private boolean splicingAlarmId(Map<String, AlarmDefinition> alarmDefInfo, List<String> alarmIdListById) {
        if(!FmsUtil.isEmpty(this.getAlarmIDList())) {
            if (FmsUtil.isContainReplication(this.getAlarmIDList())) {
                LOGGER.error("[fms] there has same alarmID in the alarmList.");
                return true;
            }
            List<String> alarmExtendIdList = new ArrayList<>();
            List<String> alarmIDList = this.getAlarmIDList();
            for (String alarmID : alarmIDList) {
                List<String> alarmIDListByExtendID = getIdListByExtenId(alarmID, alarmDefInfo);
                if (alarmIDListByExtendID == null) {
                    continue;
                }
                for (String alarmIdByExtenId : alarmIDListByExtendID) {
                    // Aborts the whole query when FmsUtil.isEmpty reports a matched internal id as
                    // empty.
                    if (FmsUtil.isEmpty(alarmIdByExtenId)) {
                        LOGGER.warn("[fms] the alarm id not in alarm definetable,name is {}", alarmID);
                        return true;
                    }
                    alarmExtendIdList.add(alarmIdByExtenId);
                }
            }
            alarmIdListById.addAll(alarmExtendIdList);
        }

        // A single alarmId already present in alarmIdList is only logged, since its matches were
        // added in the loop above.
        if (null != this.getAlarmID()) {
            if (null != this.getAlarmIDList() && this.getAlarmIDList().contains(this.getAlarmID())) {
                LOGGER.warn("[fms] the alarmId:{} is in the alarmList.", this.getAlarmID());
            } else {
                // requireNonNull throws NullPointerException if the lookup returns null, which
                // here happens only when the definition map is null.
                alarmIdListById.addAll(Objects.requireNonNull(getIdListByExtenId(this.getAlarmID(), alarmDefInfo)));
                // The emptiness test covers the whole list, so an unmatched alarmId aborts only
                // when alarmIdList contributed nothing either.
                if (alarmIdListById.isEmpty()) {
                    LOGGER.warn("[fms] the alarm id not in alarm definetable,name is {}", this.getAlarmID());
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Appends clauses in a fixed order: svalarmid placeholders, icleartype, idisplay, ialarmlevel,
     * svmoc, location, source, svdn, time range and then the order clause; a null or true result
     * from any helper stops the build with null.
     */
    private String getSqlString(final List<String> alarmInnerIdList, List<String> paramList) {
        LOGGER.debug("[fms] getSqlString enter.");
        StringBuilder idSearchStr = new StringBuilder();

        splicingId(alarmInnerIdList, paramList, idSearchStr);

        // iclearTypeCond is "" when alarmType is 0 and null only for an invalid value, so the null
        // test does not reject the unfiltered case; the same condition is also placed inside the
        // exists subquery.
        String iclearTypeCond = splicingIclearType(idSearchStr);
        if (iclearTypeCond == null) {
            return null;
        }

        if (splicingShieldAndLevel(idSearchStr)) {
            return null;
        }

        splicingAlarmTypeAndLocation(idSearchStr);

        String orderCond = splicingAlarmTime(idSearchStr);
        if (orderCond == null) {
            return null;
        }
        idSearchStr.append(EMPTY_STR).append(orderCond);

        return getSqlString(idSearchStr, iclearTypeCond);
    }

    /**
     * Writes the svdn filter from resourceId and the inclusive time range on dtoccurtime cast to
     * integer, then returns the order clause instead of appending it, so the caller can place it
     * after EMPTY_STR.
     */
    private String splicingAlarmTime(StringBuilder idSearchStr) {
        if (null != this.getResourceID()) {
            // The escape '$' clause makes $ the LIKE escape character for the text produced by
            // FmsUtil.convertParams.
            idSearchStr.append(" and svdn ilike '%");
            idSearchStr.append(FmsUtil.convertParams(this.getResourceID()));
            idSearchStr.append("%' escape '$'");
        }

        idSearchStr.append(" and cast(dtoccurtime as integer) >= ").append(getBegionTime())
                   .append(" and cast(dtoccurtime as integer) <= ")
                   .append(getEndTime());
        // A null from AlarmUtil.assembleOrdCond is treated as a bad orderCondMap and aborts the
        // whole query.
        String orderCond = AlarmUtil.assembleOrdCond(this.getOrderCondMap());
        if (null == orderCond) {
            LOGGER.error("[fms] the parm of orderCondtion is wrong," + "{}", this.getOrderCondMap());
            return null;
        }
        return orderCond;
    }

    /**
     * Writes the svmoc, svlocationinfo and source filters; none of these values go through
     * placeholders.
     */
    private void splicingAlarmTypeAndLocation(StringBuilder idSearchStr) {
        if (null != this.getMocType()) {
            if(!isFuzzy()) {
                // Example: mocType "host,disk" with isFuzzy false gives " and (  svmoc = 'host' or
                // svmoc = 'disk'  ) "; single quotes are doubled so a value keeps its literal
                // quote.
                String[] mocTypes = this.getMocType().split("\\,");
                idSearchStr.append(" and ( ");
                for (int i = 0; i < mocTypes.length; i++) {
                    if (i == mocTypes.length - 1) {
                        idSearchStr.append(" svmoc = ");
                        idSearchStr.append("'");
                        idSearchStr.append(mocTypes[i].replace("'", "''"));
                        idSearchStr.append("' ");
                    }else {
                        idSearchStr.append(" svmoc = ");
                        idSearchStr.append("'");
                        idSearchStr.append(mocTypes[i].replace("'", "''"));
                        idSearchStr.append("' or ");
                    }
                }
                idSearchStr.append(" ) ");
            }else {
                // Fuzzy mode matches the whole mocType text as one substring, commas included.
                idSearchStr.append(" and svmoc ilike '%");
                idSearchStr.append(FmsUtil.convertParams(this.getMocType()));
                idSearchStr.append("%' escape '$'");
            }
        }

        if (null != this.getLocationInfo()) {
            idSearchStr.append(" and svlocationinfo ilike '%");
            idSearchStr.append(FmsUtil.convertParams(this.getLocationInfo()));
            idSearchStr.append("%' escape '$'");
        }

        // The pattern has no trailing %, so with source "abc" a location matches only when it ends
        // with "#abc#"; an empty source adds no clause.
        if (null != this.getSource() && !this.getSource().isEmpty()) {
            LOGGER.info("Enter getSource(),the source is {}!", getSource());
            idSearchStr.append(" and svlocationinfo ilike '%#");
            idSearchStr.append(FmsUtil.convertParams(this.getSource()));
            idSearchStr.append("#' escape '$'");
        }
    }

    /**
     * Returns true to abort only for an iDisplay other than 0, -1 or 1; alarmSeverity is written
     * as a number without any range check.
     */
    private boolean splicingShieldAndLevel(StringBuilder idSearchStr) {
        if (0 != this.getiDisplay()) {
            idSearchStr.append(" and idisplay ");
            if (-1 == this.getiDisplay()) {
                idSearchStr.append("= -1");
            } else if (1 == this.getiDisplay()) {
                idSearchStr.append("= 1");
            } else {
                LOGGER.error("[fms] the parm of alarm display is wrong," + "{}", this.getiDisplay());
                return true;
            }
        }

        if (0 != this.getAlarmSeverity()) {
            idSearchStr.append(" and ialarmlevel = " + this.getAlarmSeverity());
        }
        return false;
    }

    /**
     * Example: ids ["A","B","C"] give " and svalarmid in (?,?,?)" and add A, B and C to paramList;
     * a null list writes nothing, so every alarm id passes.
     */
    private void splicingId(List<String> alarmInnerIdList, List<String> paramList, StringBuilder idSearchStr) {
        boolean flag = false;
        if (null != alarmInnerIdList) {
            idSearchStr.append(" and svalarmid in (");
            for (String id : alarmInnerIdList) {
                // The flag only keeps the comma off the first placeholder.
                if (!flag) {
                    idSearchStr.append("?");
                    paramList.add(id);
                    flag = true;
                }else {
                    idSearchStr.append(",");
                    idSearchStr.append("?");
                    paramList.add(id);
                }
            }
            idSearchStr.append(")");
        }
    }

    /**
     * Returns "" for no filter, the condition text for 1 or 2, and null as the abort signal for
     * any other alarmType; the clause is written both to the builder and into the returned string.
     */
    private String splicingIclearType(StringBuilder idSearchStr) {
        String iclearTypeCond = "";
        if (0 != this.getAlarmType()) {
            idSearchStr.append(" and icleartype ");
            if (1 == this.getAlarmType()) {
                idSearchStr.append("= -1");
                iclearTypeCond = "and icleartype = -1";
            } else if (2 == this.getAlarmType()) {
                idSearchStr.append("!= -1");
                iclearTypeCond = "and icleartype != -1";
            } else {
                LOGGER.error("[fms] the parm of AlarmType is wrong," + "{}", this.getAlarmType());
                return null;
            }
        }
        return iclearTypeCond;
    }

    /**
     * Wraps the filter clauses in one of three selects over tbl_fm_alarm_log. With allSn "true"
     * the exists query also admits category 1 and the sync query filters by isyncno; otherwise
     * categories 0 and 4 are used and category 1 rows are excluded in the outer query.
     */
    private String getSqlString(StringBuilder idSearchStr, String iclearTypeCond) {
        String sqlStr = "";

        if (getAllSn()!= null && getAllSn().equals("true")) {
            // For a syncNum below -1 neither branch runs and the empty string is returned.
            if (-1 == getSyncNum()) {
                sqlStr = String.format(Locale.ENGLISH,
                        "select * from tbl_fm_alarm_log where exists (select max(isyncno) from tbl_fm_alarm_log where "
                        + "(ialarmcategory = 0 or ialarmcategory = 4 or ialarmcategory =1) "
                        + "%s group by iserialno)",
                        iclearTypeCond) + idSearchStr.toString();
            }
            // The integer cast makes isyncno compare numerically, so syncNum 10 keeps rows with
            // isyncno 10 or more.
            if (-1 < getSyncNum()) {
                StringBuilder synNumSearchStr = new StringBuilder();
                synNumSearchStr.append(" and cast(isyncno as integer) >= ").append(getSyncNum());
                sqlStr = "select * from tbl_fm_alarm_log where "
                        + "(ialarmcategory = 0 or ialarmcategory = 4 or ialarmcategory =1) "
                        + synNumSearchStr.toString() + idSearchStr.toString();
            }

        } else {
            sqlStr = String.format(Locale.ENGLISH,
                    "select * from tbl_fm_alarm_log where exists (select max(isyncno) from tbl_fm_alarm_log where "
                    + "(ialarmcategory = 0 or ialarmcategory = 4) "
                    + "%s group by iserialno) and ialarmcategory !=1 ",
                    iclearTypeCond) + idSearchStr.toString();
        }
        LOGGER.debug("[fms] getSqlString leave. " + "the SqlStr is {}", sqlStr);
        return sqlStr;
    }

    /**
     * Collects the svAlarmId of each definition whose name contains alarmName. A Chinese locale
     * searches only the Chinese name, case-sensitively; any English-language locale searches the
     * English name ignoring case; any other language matches nothing; with no locale either name
     * may match.
     */
    private static List<String> getIdListByName(String alarmName, Map<String, AlarmDefinition> alarmDefInfo,
                                                Locale locale) {
        LOGGER.debug("[fms] getIdListByName enter.");
        if (null == alarmName || null == alarmDefInfo) {
            LOGGER.error("[fms] the parm of getIdListByName is null.");
            return null;
        }
        List<String> alarmList = new ArrayList<>();
        for (Map.Entry<String, AlarmDefinition> entry : alarmDefInfo.entrySet()) {
            // Null definitions are skipped so one bad entry does not fail the whole lookup.
            if (null == entry.getValue()) {
                LOGGER.error("[fms] the AlarmDefinition is null by alarmId {}",
                        entry.getKey());
                continue;
            }
            if (locale != null) {
                if (locale.getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage())
                        && entry.getValue().getSvAlarmChName().contains(alarmName)) {
                    alarmList.add(entry.getValue().getSvAlarmId());
                } else if (locale.getLanguage().equalsIgnoreCase(Locale.US.getLanguage()) && entry.getValue()
                        .getSvAlarmEnName()
                        .toLowerCase(Locale.US)
                        .contains(alarmName.toLowerCase(Locale.US))) {
                    alarmList.add(entry.getValue().getSvAlarmId());
                }
            } else {
                if (entry.getValue().getSvAlarmChName().contains(alarmName) || entry.getValue()
                        .getSvAlarmEnName()
                        .toLowerCase(Locale.US)
                        .contains(alarmName.toLowerCase(Locale.US))) {
                    alarmList.add(entry.getValue().getSvAlarmId());
                }
            }
        }
        LOGGER.debug("[fms] getIdListByName leave.");
        return alarmList;
    }

    /**
     * Returns the svAlarmId of each definition whose getSvExtAlarmId() contains alarmId, an empty
     * list when none does, and null only for a null id or map.
     */
    private static List<String> getIdListByExtenId(String alarmId, Map<String, AlarmDefinition> alarmDefInfo) {
        LOGGER.debug("[fms] getIdListById enter.");
        if (null == alarmId || null == alarmDefInfo) {
            LOGGER.error("[fms] the parm of getIdListById is null.");
            return null;
        }
        List<String> alarmIdList = new ArrayList<>();
        for (Map.Entry<String, AlarmDefinition> entry : alarmDefInfo.entrySet()) {
            if (null == entry.getValue()) {
                LOGGER.error("[fms] the AlarmDefinition is null by alarmId {}",
                        entry.getKey());
                continue;
            }

            if (entry.getValue().getSvExtAlarmId().contains(alarmId)) {
                alarmIdList.add(entry.getValue().getSvAlarmId());
            }
        }
        LOGGER.debug("[fms] getIdListById leave.");
        return alarmIdList;
    }

    /**
     * Intersects the two lists, where null on one side means that filter is unset and the other
     * list is returned unchanged. Example: names give [A, B, C] and ids give [B, D], so the result
     * is [B], kept in the name list's order.
     */
    private static List<String> combinateIdList(List<String> alarmIdListByName,
                                                List<String> alarmIdListById) {
        LOGGER.debug("[fms] combinateIdList enter.");
        if (null == alarmIdListByName) {
            LOGGER.info("[fms] name and id no set.");
            return alarmIdListById;
        }

        if (null == alarmIdListById) {
            return alarmIdListByName;
        }

        List<String> combinateIdList = new ArrayList<>();
        for (String nameId : alarmIdListByName) {
            // The break stops at the first equal id, so a duplicate inside alarmIdListById does
            // not add the same name id twice.
            for (String idId : alarmIdListById) {
                if (idId.equals(nameId)) {
                    combinateIdList.add(idId);
                    break;
                }
            }
        }
        LOGGER.debug("[fms] combinateIdList leave.");
        return combinateIdList;

    }

    /**
     * Splicing Sql
     *
     * @return Sql
     */
    public String getAlarmSortViewSqlByCondition(Locale locale) {
        // Uses the locale argument, which must be non-null, rather than the locale field: a
        // Chinese language picks SVALARMCHNAME and any other picks SVALARMENNAME.
        LOGGER.debug("[fms] getAlarmSortSqlByCondition enter.");
        String svAlarmNameLocale = Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? "SVALARMCHNAME"
                : "SVALARMENNAME";
        String alarmSortQuerySql = this.getAlarmSortQuerySql();
        if (null == alarmSortQuerySql) {
            return null;
        }
        String alarmNameQuerySql = getAlarmNameQuerySql(svAlarmNameLocale);

        String oderSql = this.getAlarmSortSql();

        // The inner query groups uncleared (icleartype = -1) alarms outside category 1 by
        // svalarmid and by the location text from its first '#' to the end, taking the lowest
        // level, the latest time and a row count; location "x#y#z" groups under "#y#z". The name
        // filter applies after the left join to tbl_fm_alarm_definition, and the order clause
        // follows the closing parenthesis.
        String sqlStr = String.format(Locale.ENGLISH,
                "select * from (" + "select distinct(b.svAlarmId) svAlarmId,b.%s svAlarmName,a.iAlarmLevel "
                        + "iAlarmLevel,a.dtoccurtime dtOccurTime, a.svLocationInfo svLocationInfo,"
                        + "a.noClearCount noClearCount from "
                        + "(SELECT SVALARMID,substring(svLocationInfo from '#.*$') svLocationInfo,  "
                        + "MIN(ialarmlevel) iAlarmLevel,MAX(DTOCCURTIME) dtOccurTime, count(1) noClearCount "
                        + "FROM tbl_fm_alarm_log where ialarmcategory!=1 and icleartype = -1 %s "
                        + "  GROUP BY SVALARMID,substring(svLocationInfo from '#.*$') ) a " + " left join public"
                        + ".tbl_fm_alarm_definition b on a"
                        + ".SVALARMID= b.SVALARMID  where 1 = 1  %s ) ", svAlarmNameLocale, alarmSortQuerySql,
                alarmNameQuerySql) + oderSql;
        LOGGER.debug("[fms] getAlarmSortSqlByCondition leave.");
        return sqlStr;
    }

    /**
     * Empty when alarmName is blank; only the name passes through FmsUtil.convertParams, while the
     * column name comes from the fixed choice made by the caller.
     */
    private String getAlarmNameQuerySql(String svAlarmNameLocale) {
        StringBuffer alarmNameSql = new StringBuffer();
        if (StringUtils.isNotBlank(this.getAlarmName())) {
            alarmNameSql.append(" and b." + svAlarmNameLocale + " ilike  '%");
            alarmNameSql.append(FmsUtil.convertParams(this.getAlarmName()));
            alarmNameSql.append("%' escape '$'");
        }


        return alarmNameSql.toString();
    }

    /**
     * Here alarmId is matched as a substring of SVALARMID directly instead of being resolved
     * through the definition map, and alarmIdList is ignored; returns null only for an invalid
     * iDisplay.
     */
    private String getAlarmSortQuerySql() {
        StringBuffer sql = new StringBuffer();
        if (0 != this.getiDisplay()) {
            if (-1 == this.getiDisplay() || 1 == this.getiDisplay()) {
                sql.append("and iDisplay = " + this.getiDisplay());
            } else {
                LOGGER.error("[fms] the param of alarm display is wrong, {}", this.getiDisplay());
                return null;
            }

        }

        if (StringUtils.isNotBlank(this.getAlarmID())) {
            sql.append(" and SVALARMID ilike '%");
            sql.append(FmsUtil.convertParams(this.getAlarmID()));
            sql.append("%' escape '$'");
        }

        if (0 != this.getAlarmSeverity()) {
            sql.append(" and ialarmlevel  = ");
            sql.append(this.getAlarmSeverity());
        }

        if (StringUtils.isNotBlank(this.getSource())) {
            sql.append(" and svlocationinfo ilike '%#");
            sql.append(FmsUtil.convertParams(this.getSource()));
            sql.append("#' escape '$'");
        }

        return sql.toString();
    }

    /**
     * Each entry that passes AlarmUtil.isSortEntry becomes "column direction,": time and occurTime
     * map to dtOccurTime, level to iAlarmLevel, and other keys are written as given. Failing
     * entries are skipped, and with none left the order is dtOccurTime desc.
     */
    private String getAlarmSortSql() {
        StringBuffer orderSql = new StringBuffer();
        StringBuffer orderItems = new StringBuffer();
        if (null != this.getOrderCondMap() && this.getOrderCondMap().size() > 0) {
            Set<String> keys = this.getOrderCondMap().keySet();
            for (String key : keys) {
                String direction = this.getOrderCondMap().get(key);
                if (!AlarmUtil.isSortEntry(key, direction)) {
                    LOGGER.error("[fms] the param of orderCondition is wrong, {}", key);
                    continue;
                }
                if ("time".equalsIgnoreCase(key) || "occurTime".equalsIgnoreCase(key)) {
                    orderItems.append(" dtOccurTime ");
                } else if ("level".equalsIgnoreCase(key)) {
                    orderItems.append(" iAlarmLevel ");
                } else {
                    orderItems.append(key);
                }
                orderItems.append(" ");
                orderItems.append(direction.trim());
                orderItems.append(",");
            }
        }
        if (orderItems.length() > 0) {
            orderSql.append(" order by ").append(orderItems);
        } else {
            orderSql.append(" order by dtOccurTime desc ");
        }
        if (orderSql.length() > 0) {
            // Drops the last character, which is the trailing comma of the item list or the
            // trailing space of the default; for example {level: asc} gives " order by
            // iAlarmLevel  asc".
            return orderSql.substring(0, orderSql.length() - 1);
        }
        return null;
    }

    /*
     * 功能描述: 按照（紧急，重要，次要，提示） 进行排序
     */
    public String getSqlStrByLevel() {
        // Counts uncleared alarms of categories 0 and 4 per ialarmlevel in ascending level order,
        // optionally limited by iDisplay; returns null for an iDisplay other than 0, -1 or 1.
        LOGGER.debug("[fms] getSqlStrByCondition enter, " + "iDisplay is {}.", this.getiDisplay());
        StringBuilder strSql = new StringBuilder();
        strSql.append("select ialarmlevel, count(1) as totalcount from tbl_fm_alarm_log where")
              .append(" (ialarmcategory = 0 or ialarmcategory = 4) and icleartype = -1");

        if (0 != this.getiDisplay()) {
            if (-1 == this.getiDisplay() || 1 == this.getiDisplay()) {
                strSql.append(" and iDisplay = " + this.getiDisplay());
            } else {
                LOGGER.error("[fms] the parm of alarm display is wrong,{}", this.getiDisplay());
                return null;
            }
        }
        strSql.append(" group by ialarmlevel order by ialarmlevel asc");
        LOGGER.debug("[fms] getSqlStrByCondition leave.");
        return strSql.toString();
    }


    @Override
    public String toString() {
        // Lists most fields for logging; source, locationInfo, locale and isFuzzy are left out.
        return "QueryCondition [currentPageNum=" + currentPageNum + ", " + "singlePageNum=" + singlePageNum
                + ", alarmSeverity=" + alarmSeverity
                + ", alarmType=" + alarmType + ", iDisplay=" + iDisplay + ", begionTime=" + begionTime
                + ", endTime=" + endTime + ", mocType=" + mocType + ", resourceId=" + resourceId + ", alarmId="
                + alarmId + ", alarmIdList=" + alarmIdList
                + ", alarmName=" + alarmName + ", orderCondMap="
                + orderCondMap + ", mocList=" + mocList + ", allSn=" + allSn + ", syncNum=" + syncNum
                + "]";
    }

    public String getAlarmsAndEventsSql(int clusterID, String serviceName, String hostName) {
        // The same condition fragment fills both %s slots, so the alarm half (categories other
        // than 1) and the event half (category 2) share one filter; rows whose id appears in
        // tbl_fm_mask_rule are left out and the newest come first.
        String queryAlarmsCondition = this.queryAlarmsAndEventsByCondition(clusterID, serviceName, hostName);
        return String.format(Locale.ENGLISH,
                "select * from ( select "
                        + "c.ISERIALNO as sn,c.ISYNCNO as syncNo,c.svalarmid as id,c.SVALARMNAME as name,"
                        + "c.ialarmlevel as level, c.svLocationInfo as location, c.dtoccurtime occurTime, "
                        + "c.dtcleartime as clearTime,c.IDISPLAY as shield, c.icleartype as status,c"
                        + ".svAlarmCause as cause,c.svmoc as object,"
                        + "c.svAdditionalInfo as additionalInfo,c.IALARMCATEGORY as type "
                        + "from tbl_fm_alarm_log c where ialarmcategory!=1 %s  " + " union all "
                        + " select a.ISERIALNO as sn,a.ISYNCNO as syncNo,a.svalarmid as id,a.SVALARMNAME as name,a"
                        + ".ialarmlevel as level, a.svLocationInfo as location, a.dtoccurtime as occurTime, "
                        + "a.dtcleartime as clearTime,a.IDISPLAY as shield, a.icleartype as status,a"
                        + ".svAlarmCause as cause,a.svmoc as object,"
                        + "a.svAdditionalInfo as additionalInfo,a.IALARMCATEGORY as type  "
                        + "from tbl_fm_event_log a where ialarmcategory=2 %s ) m where "
                        + "m.id not in (select alamid from " + "tbl_fm_mask_rule) " + "order by m.occurTime desc",
                queryAlarmsCondition, queryAlarmsCondition);
    }

    private String queryAlarmsAndEventsByCondition(int clusterID, String serviceName, String hostName) {
        // Returns "" when both names are blank; when both are set, two svmoc equalities are ANDed.
        StringBuffer sqlCondition = new StringBuffer();
        if (StringUtils.isNotBlank(serviceName)) {
            // Location info must contain the cluster ID
            sqlCondition.append(" and svLocationInfo ilike '%#");
            // Example: clusterID 7 requires svLocationInfo to end with "#7#".
            sqlCondition.append(FmsUtil.convertParams(String.valueOf(clusterID)));
            sqlCondition.append("#' escape '$'");

            // Service Name
            sqlCondition.append(" and svmoc = '");
            sqlCondition.append(serviceName.replace("'", "''"));
            sqlCondition.append("' ");
        }

        if (StringUtils.isNotBlank(hostName)) {
            sqlCondition.append(" and svmoc = '");
            sqlCondition.append(hostName.replace("'", "''"));
            sqlCondition.append("' ");
        }

        return sqlCondition.toString();
    }

    public String getStatisticsQueryCondition() {
        // Builds a fragment for callers to embed: 0 leaves iDisplay and either time bound unset,
        // the lower bound is exclusive and the upper inclusive, and mocType is matched exactly as
        // one value whatever isFuzzy holds. Returns null only for an invalid iDisplay.
        StringBuilder statisticsQueryCondition = new StringBuilder();
        if (0 != this.getiDisplay()) {
            if (-1 == this.getiDisplay() || 1 == this.getiDisplay()) {
                statisticsQueryCondition.append("and iDisplay = " + this.getiDisplay());
            } else {
                LOGGER.error("[fms] the parm of alarm display is wrong, {}", this.getiDisplay());
                return null;
            }
        }
        if (null != this.getMocType()) {
            statisticsQueryCondition.append(" and svmoc = ");
            statisticsQueryCondition.append("'");
            statisticsQueryCondition.append(this.getMocType().replace("'", "''"));
            statisticsQueryCondition.append("'");
        }

        if (null != this.getSource() && !this.getSource().isEmpty()) {
            statisticsQueryCondition.append(" and svlocationinfo ilike '%#");
            statisticsQueryCondition.append(FmsUtil.convertParams(this.getSource()));
            statisticsQueryCondition.append("#' escape '$'");
        }

        if (this.getBegionTime() != 0) {
            // Bounds are written as quoted literals, so begionTime 100 gives " and DTOCCURTIME
            // >'100'".
            statisticsQueryCondition.append(" and DTOCCURTIME >");
            statisticsQueryCondition.append("'");
            statisticsQueryCondition.append(this.getBegionTime());
            statisticsQueryCondition.append("'");
        }

        if (this.getEndTime() != 0) {
            statisticsQueryCondition.append(" and DTOCCURTIME <=");
            statisticsQueryCondition.append("'");
            statisticsQueryCondition.append(this.getEndTime());
            statisticsQueryCondition.append("'");
        }

        return statisticsQueryCondition.toString();
    }

    public String getEventStatisticsQueryCondition() {
        // Same source and time clauses as getStatisticsQueryCondition but with no shield or object
        // filter, so it never returns null.
        StringBuilder eventQueryCondition = new StringBuilder();
        if (null != this.getSource() && !this.getSource().isEmpty()) {
            eventQueryCondition.append(" and svlocationinfo ilike '%#");
            eventQueryCondition.append(FmsUtil.convertParams(this.getSource()));
            eventQueryCondition.append("#' escape '$'");
        }

        if (this.getBegionTime() != 0) {
            eventQueryCondition.append(" and DTOCCURTIME >");
            eventQueryCondition.append("'");
            eventQueryCondition.append(this.getBegionTime());
            eventQueryCondition.append("'");
        }

        if (this.getEndTime() != 0) {
            eventQueryCondition.append(" and DTOCCURTIME <=");
            eventQueryCondition.append("'");
            eventQueryCondition.append(this.getEndTime());
            eventQueryCondition.append("'");
        }

        return eventQueryCondition.toString();
    }
}
