/*
 * Immutable holder of an attachment size limit and two string lists. Equals and hashCode compare
 * the size and both lists by content, and toString prints all three.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AttachmentSettings extends AttachmentSettings {

    private final int maxSize;

    private final List<String> whitelist;

    private final List<String> blacklist;

    /**
     * The constructor keeps the list references it is given and does not check them for null, so
     * later changes to those lists show through whitelist() and blacklist() and shift equals and
     * hashCode.
     */
    $$AutoValue_AttachmentSettings(
            int maxSize,
            List<String> whitelist,
            List<String> blacklist) {
        this.maxSize = maxSize;
        this.whitelist = whitelist;
        this.blacklist = blacklist;
    }

    @SerializedName("max_size")
    @Override
    public int maxSize() {
        return maxSize;
    }

    @SerializedName("whitelist")
    @Override
    public List<String> whitelist() {
        return whitelist;
    }

    @SerializedName("blacklist")
    @Override
    public List<String> blacklist() {
        return blacklist;
    }

    @Override
    public String toString() {
        return "AttachmentSettings{"
                + "maxSize=" + maxSize + ", "
                + "whitelist=" + whitelist + ", "
                + "blacklist=" + blacklist
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttachmentSettings) {
            AttachmentSettings that = (AttachmentSettings) o;
            // Lists are compared with List.equals, so element order matters; two null lists count
            // as equal, but a null list and an empty list do not.
            return (this.maxSize == that.maxSize())
                    && (this.whitelist == null ? that.whitelist() == null : this.whitelist.equals(that.whitelist()))
                    && (this.blacklist == null ? that.blacklist() == null : this.blacklist.equals(that.blacklist()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes maxSize and then each list's hash with the 1000003 multiplier; a null list adds 0
        // while an empty list adds List.hashCode of an empty list, which is 1, so the two hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= this.maxSize;
        h *= 1000003;
        h ^= (whitelist == null) ? 0 : this.whitelist.hashCode();
        h *= 1000003;
        h ^= (blacklist == null) ? 0 : this.blacklist.hashCode();
        return h;
    }

}
