/*
 * Pairs each entity kind with a lowercase string value. fromValue searches values() in order and
 * returns null when nothing matches.
 */
package com.ralnoro.android.domain;

public enum EntityType {

    ARTICLE("article"),
    DOWNLOAD("download"),
    FEEDBACK("feedback"),
    NEWS("news"),
    TICKET("ticket"),
    PERSON("person"),
    AGENT("agent"),
    ORGANIZATION("organization"),
    CHAT_CONVERSATIONS("chat_conversations");

    public final String value;

    EntityType(String value) {
        this.value = value;
    }

    public static EntityType fromValue(String value) {
        for (final EntityType type : EntityType.values()) {
            // The match is exact and case-sensitive: "news" gives NEWS, while "NEWS" or null gives
            // null.
            if (type.value.equals(value)) return type;
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
