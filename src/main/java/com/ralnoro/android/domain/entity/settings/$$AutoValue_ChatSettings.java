/*
 * Immutable single-flag value for chat settings under the "enabled" key; two instances are equal
 * exactly when their flags match.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ChatSettings extends ChatSettings {

    private final boolean enabled;

    $$AutoValue_ChatSettings(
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
        return "ChatSettings{"
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatSettings) {
            ChatSettings that = (ChatSettings) o;
            return (this.enabled == that.enabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // True maps to 1231 and false to 1237, as Boolean.hashCode does, giving 1000003 ^ 1231 or
        // 1000003 ^ 1237.
        h ^= this.enabled ? 1231 : 1237;
        return h;
    }

}
