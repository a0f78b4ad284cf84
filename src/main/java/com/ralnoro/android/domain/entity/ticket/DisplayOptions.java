/*
 * Describes one display option by id, enabled flag and position, built through create. The Default
 * enum pairs each built-in option with its string id.
 */
package com.ralnoro.android.domain.entity.ticket;

public abstract class DisplayOptions {

    public enum Default {
        TICKET_ID("ticket_id"),
        LAST_MESSAGE("ticket_excerpt"),
        LABELS("label_ticket"),
        PERSON("person"),
        DEPARTMENT("department");

        /**
         * Holds the string key for each constant, which can differ from the constant's name, e.g.
         * LAST_MESSAGE maps to ticket_excerpt.
         */
        public final String value;

        Default(String value) {
            this.value = value;
        }
    }

    public static DisplayOptions create(String id, boolean enabled, int displayOrder) {
        return new AutoValue_DisplayOptions(id, enabled, displayOrder);
    }

    public abstract int displayOrder();

    public abstract boolean enabled();

    public abstract String id();
}
