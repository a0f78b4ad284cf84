/*
 * Holds the four values of an options block (a list of choice strings, a default value string and
 * two flags) and gives them value semantics through accessors tagged with JSON key names,
 * toString, equals and hashCode. Both reference fields may be null, so every comparison and hash
 * step checks for null first.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AutoValue generated class
 */
abstract class $$AutoValue_Options extends Options {

    private final List<String> choices;
    private final String defaultValue;
    private final boolean multiple;
    private final boolean expanded;

    $$AutoValue_Options(
            List<String> choices,
            String defaultValue,
            boolean multiple,
            boolean expanded) {
        this.choices = choices;
        this.defaultValue = defaultValue;
        this.multiple = multiple;
        this.expanded = expanded;
    }

    /**
     * The JSON key is the singular "choice" even though the accessor is plural.
     */
    @SerializedName(value = "choice")
    @Override
    public List<String> choices() {
        return choices;
    }

    @SerializedName(value = "default_value")
    @Override
    public String defaultValue() {
        return defaultValue;
    }

    @SerializedName(value = "multiple")
    @Override
    public boolean multiple() {
        return multiple;
    }

    @SerializedName(value = "expanded")
    @Override
    public boolean expanded() {
        return expanded;
    }

    @Override
    public String toString() {
        return "Options{"
                + "choices=" + choices
                + ", defaultValue=" + defaultValue
                + ", multiple=" + multiple
                + ", expanded=" + expanded
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Options is accepted and read through its accessors, so two different Options
        // subclasses holding equal values compare equal.
        if (o instanceof Options) {
            Options that = (Options) o;
            return (this.choices == null ? that.choices() == null : this.choices.equals(that.choices()))
                    && (this.defaultValue == null ? that.defaultValue() == null : this.defaultValue.equals(that.defaultValue()))
                    && this.multiple == that.multiple()
                    && this.expanded == that.expanded();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
        // field's hash, so field order matters; a null field contributes 0, and int overflow
        // simply wraps.
        h *= 1000003;
        h ^= (choices == null) ? 0 : choices.hashCode();
        h *= 1000003;
        h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= multiple ? 1231 : 1237;
        h *= 1000003;
        h ^= expanded ? 1231 : 1237;
        return h;
    }

}
