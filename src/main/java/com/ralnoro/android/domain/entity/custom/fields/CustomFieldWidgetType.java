/*
 * Maps widget type strings to constants. Each constant keeps its string in value, and toString
 * returns that string. fromString looks up a constant by exact string match.
 */
package com.ralnoro.android.domain.entity.custom.fields;

public enum CustomFieldWidgetType {
    CHOICE("choice"),
    TEXT("text"),
    TEXT_AREA("textarea"),
    CHECKBOX("checkbox"),
    DATE("date"),
    RADIO("radio"),
    MULTICHOICE("multichoice"),
    DATE_TIME("datetime");

    public final String value;

    CustomFieldWidgetType(final String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, for example "textarea" for TEXT_AREA, not the constant's name.
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Compares against every constant in declaration order. An exact, case-sensitive match is
     * required: "datetime" gives DATE_TIME, while "DateTime", "date_time" or null give null.
     */
    public static CustomFieldWidgetType fromString(final String value) {
        for (CustomFieldWidgetType item : CustomFieldWidgetType.values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }

        return null;
    }
}
