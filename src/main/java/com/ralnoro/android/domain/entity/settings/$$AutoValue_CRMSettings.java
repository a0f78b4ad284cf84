/*
 * Immutable single-flag value for CRM settings, read from the "enabled" key; equals and hashCode
 * depend only on that flag.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CRMSettings extends CRMSettings {

    private final boolean enabled;

    $$AutoValue_CRMSettings(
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
        return "CRMSettings{"
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CRMSettings) {
            CRMSettings that = (CRMSettings) o;
            return (this.enabled == that.enabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The flag is hashed with the same 1231 and 1237 constants that Boolean.hashCode uses, so
        // h is 1000003 ^ 1231 when enabled and 1000003 ^ 1237 when not.
        h ^= this.enabled ? 1231 : 1237;
        return h;
    }

}
