/*
 * Immutable single-flag value for feedback settings under the "enabled" key; equality and hashing
 * depend on that flag alone.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FeedbackSettings extends FeedbackSettings {

    private final boolean enabled;

    $$AutoValue_FeedbackSettings(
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
        return "FeedbackSettings{"
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedbackSettings) {
            FeedbackSettings that = (FeedbackSettings) o;
            return (this.enabled == that.enabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Hashes the flag with the Boolean.hashCode constants, so an enabled and a disabled
        // instance give 1000003 ^ 1231 and 1000003 ^ 1237.
        h ^= this.enabled ? 1231 : 1237;
        return h;
    }

}
