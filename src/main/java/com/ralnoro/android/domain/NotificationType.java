/*
 * Pairs each ticket notification kind with its dotted string key. fromKey maps a key back to its
 * constant by linear search.
 */
package com.ralnoro.android.domain;

public enum NotificationType {

   NEW("notifications.tickets.new_ticket"),
   UPDATED("notifications.tickets.updated"),
   USER_REPLY("notifications.tickets.new_message.user_reply"),
   AGENT_NOTE("notifications.tickets.new_message.agent_note"),
   AGENT_REPLY("notifications.tickets.new_message.agent_reply");

    public final String key;

    NotificationType(String key) {
        this.key = key;
    }

    public static NotificationType fromKey(String key) {
        for (final NotificationType type : NotificationType.values()) {
            // The match is exact and case-sensitive. A null or unknown key falls through and
            // returns null.
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
