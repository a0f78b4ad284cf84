/*
 * Sort direction with the string values "asc" and "desc". fromValue maps a string back to its
 * constant.
 */
package com.ralnoro.android.domain;

public enum SortOrder {

    ASCENDING("asc"),
    DESCENDING("desc");

    public final String value;

    SortOrder(String value) {
        this.value = value;
    }

    public static SortOrder fromValue(String value) {
        for (final SortOrder order : SortOrder.values()) {
            // "desc" gives DESCENDING, while "DESC" or null gives null.
            if (order.value.equals(value)) {
                return order;
            }
        }
        return null;
    }
}
