/*
 * Two sort fields with the string values "date_created" and "name". fromValue maps a string back
 * to its constant.
 */
package com.ralnoro.android.domain;

public enum SortField {

    BY_DATE_CREATED("date_created"),
    BY_NAME("name");

    public final String value;

    SortField(String value) {
        this.value = value;
    }

    public static SortField fromValue(String value) {
        for (final SortField field : SortField.values()) {
            // Exact match only: "name" gives BY_NAME, and any other string, or null, gives null.
            if (field.value.equals(value)) {
                return field;
            }
        }
        return null;
    }
}
