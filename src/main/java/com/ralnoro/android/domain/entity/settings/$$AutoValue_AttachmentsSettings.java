/*
 * Immutable wrapper that holds one AttachmentSettings under the "agents" key and hands equality,
 * hashing and text form to that nested value.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AttachmentsSettings extends AttachmentsSettings {

    private final AttachmentSettings agents;

    /**
     * agents is not checked for null; a null agents equals only another null agents.
     */
    $$AutoValue_AttachmentsSettings(
            AttachmentSettings agents) {
        this.agents = agents;
    }

    @SerializedName("agents")
    @Override
    public AttachmentSettings agents() {
        return agents;
    }

    @Override
    public String toString() {
        return "AttachmentsSettings{"
                + "agents=" + agents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttachmentsSettings) {
            AttachmentsSettings that = (AttachmentsSettings) o;
            return (this.agents == null ? that.agents() == null : this.agents.equals(that.agents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With agents null, h becomes 1 * 1000003 ^ 0 = 1000003; otherwise the nested hash is
        // XORed into 1000003.
        h ^= (agents == null) ? 0 : this.agents.hashCode();
        return h;
    }

}
