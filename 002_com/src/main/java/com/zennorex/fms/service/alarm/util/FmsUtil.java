package com.zennorex.fms.service.alarm.util;

import java.util.HashSet;
import java.util.List;

/**
 * Helpers of the alarm service for lists and for user text put into SQL.
 */
public final class FmsUtil {
    private FmsUtil() {
    }

    public static boolean isEmpty(List<?> list) {
        return null == list || list.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return null == value || value.isEmpty();
    }

    /**
     * @return whether a value stands more than once in the list
     */
    public static boolean isContainReplication(List<String> list) {
        // A null list throws NullPointerException. Null elements count like any other value, so
        // two nulls are a duplicate.
        return new HashSet<>(list).size() != list.size();
    }

    /**
     * Makes user text safe inside an "ilike '%...%' escape '$'" literal: a quote is doubled, and
     * "$", "%" and "_" are escaped with "$", so they match only themselves.
     */
    public static String convertParams(String param) {
        // "$" is replaced first; replacing it later would double the escapes added for "%" and
        // "_". Example: 50%_a'b becomes 50$%$_a''b. A null param throws NullPointerException.
        return param.replace("$", "$$")
                .replace("%", "$%")
                .replace("_", "$_")
                .replace("'", "''");
    }
}
