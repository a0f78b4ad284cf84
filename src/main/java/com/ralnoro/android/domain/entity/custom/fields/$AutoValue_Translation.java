/*
 * Holds one localized variant of a field's text, an integer language value with a required title
 * and description, and compares and hashes all three values.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.annotations.SerializedName;

/**
 * AutoValue generated class
 */
abstract class $AutoValue_Translation extends Translation {

    private final int language;
    private final String title;
    private final String description;

    $AutoValue_Translation(
            int language,
            String title,
            String description) {
        this.language = language;
        // Both strings are rejected when null, so equals and hashCode call their methods without
        // null checks; a null title is reported before a null description.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @SerializedName(value = "language")
    @Override
    public int language() {
        return language;
    }

    @SerializedName(value = "title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName(value = "description")
    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return "Translation{"
                + "language=" + language
                + ", title=" + title
                + ", description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Translation implementation is compared through its accessors rather than its fields.
        if (o instanceof Translation) {
            Translation that = (Translation) o;
            return (this.language == that.language())
                    && (this.title.equals(that.title()))
                    && (this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for language 1 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 1 =
        // 1000002; the title and description hashes follow the same multiply-then-XOR pattern,
        // with overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= language;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        return h;
    }

}
