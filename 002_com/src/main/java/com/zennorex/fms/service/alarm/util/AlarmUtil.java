package com.zennorex.fms.service.alarm.util;

import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Pattern;

/**
 * Helpers of the alarm service for building alarm queries.
 */
public final class AlarmUtil {
    /**
     * Letters, digits and underscores only, not starting with a digit. A key therefore cannot
     * carry spaces, quotes, commas or parentheses into the ORDER BY text.
     */
    private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private static final String DEFAULT_ORDER = "order by dtoccurtime desc";

    private AlarmUtil() {
    }

    /**
     * Builds the ORDER BY clause of an alarm query from column keys and their directions, in the
     * map's order. "time" and "occurTime" sort by dtoccurtime and "level" by ialarmlevel; any other
     * key is taken as a column name. A direction is asc, desc or blank (the database's default).
     *
     * @param orderCondMap sort keys and directions
     * @return the clause; the default order, latest first, for a null or empty map; null when a
     *         key is no column name or a direction is not allowed
     */
    public static String assembleOrdCond(Map<String, String> orderCondMap) {
        if (null == orderCondMap || orderCondMap.isEmpty()) {
            return DEFAULT_ORDER;
        }
        StringJoiner items = new StringJoiner(", ", "order by ", "");
        for (Map.Entry<String, String> entry : orderCondMap.entrySet()) {
            String key = entry.getKey();
            String direction = entry.getValue();
            if (!isSortEntry(key, direction)) {
                // One bad entry rejects the whole map, including the entries already added, so
                // callers must handle null.
                return null;
            }
            // Locale.ENGLISH keeps the lower-casing independent of the default locale.
            direction = direction.trim().toLowerCase(Locale.ENGLISH);
            String column = key;
            if ("time".equalsIgnoreCase(key) || "occurTime".equalsIgnoreCase(key)) {
                column = "dtoccurtime";
            } else if ("level".equalsIgnoreCase(key)) {
                column = "ialarmlevel";
            }
            // Example with a LinkedHashMap: {"time": "DESC", "name": " "} gives "order by
            // dtoccurtime desc, name".
            items.add(direction.isEmpty() ? column : column + " " + direction);
        }
        return items.toString();
    }

    /**
     * @return whether a sort key is shaped as a column name, so it may go into ORDER BY text as it
     *         is, and its direction is asc, desc or blank, in any case
     */
    public static boolean isSortEntry(String key, String direction) {
        // A null key or a null direction gives false.
        return null != key && SORT_COLUMN_PATTERN.matcher(key).matches() && isSortDirection(direction);
    }

    private static boolean isSortDirection(String direction) {
        if (null == direction) {
            return false;
        }
        String value = direction.trim();
        // A blank direction is accepted: the column then takes the database's default order.
        return value.isEmpty() || "asc".equalsIgnoreCase(value) || "desc".equalsIgnoreCase(value);
    }
}
