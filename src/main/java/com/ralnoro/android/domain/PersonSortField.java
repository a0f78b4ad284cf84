/*
 * Nine fields for sorting people, each paired with a string value. fromValue scans the constants
 * in order and returns the first whose value matches.
 */
package com.ralnoro.android.domain;

public enum PersonSortField {

    BY_DATE_CREATED("date_created"),
    BY_DATE_LAST_LOGIN("date_last_login"),
    BY_ID("id"),
    BY_NAME("name"),
    BY_FIRST_NAME("first_name"),
    BY_LAST_NAME("last_name"),
    BY_PRIMARY_EMAIL("primary_email"),
    BY_TIMEZONE("timezone"),
    BY_ORGANIZATION("organization");

    public final String value;

    PersonSortField(String value) {
        this.value = value;
    }

    public static PersonSortField fromValue(String value) {
        for (final PersonSortField field : PersonSortField.values()) {
            // Case-sensitive equality: "first_name" gives BY_FIRST_NAME, while "firstName" or null
            // gives null.
            if (field.value.equals(value)) {
                return field;
            }
        }
        return null;
    }
}
