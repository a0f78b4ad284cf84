/*
 * Immutable single-flag value for task settings under the "enabled" key; two instances are equal
 * exactly when their flags match.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TasksSettings extends TasksSettings {

    private final boolean enabled;

    $$AutoValue_TasksSettings(
            boolean enabled) {
        this.enabled = enabled;
    }

    @SerializedName("enabled")
    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "TasksSettings{"
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TasksSettings) {
            TasksSettings that = (TasksSettings) o;
            return (this.enabled == that.enabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // True maps to 1231 and false to 1237, as Boolean.hashCode does, and each is XORed into
        // 1000003.
        h ^= this.enabled ? 1231 : 1237;
        return h;
    }

}
