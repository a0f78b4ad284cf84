/*
 * Holds one immutable user source setting: id, title, source type, display type, display order, a
 * string-to-string display options map and an enabled flag. The constructor rejects null for the
 * three required strings, while displayOptions may be null, and equals and hashCode follow that
 * split by null-checking only the map.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $$AutoValue_UserSource extends UserSource {

    private final int id;
    private final String title;
    private final String sourceType;
    private final String displayType;
    private final int displayOrder;
    private final Map<String, String> displayOptions;
    private final boolean isEnabled;

    /**
     * title, sourceType and displayType are checked in that order, so when several are null the
     * exception names the first; id, displayOrder and isEnabled are primitives, and displayOptions
     * is stored without a check.
     */
    $$AutoValue_UserSource(
            int id,
            String title,
            String sourceType,
            String displayType,
            int displayOrder,
            Map<String, String> displayOptions,
            boolean isEnabled) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (sourceType == null) {
            throw new NullPointerException("Null sourceType");
        }
        this.sourceType = sourceType;
        if (displayType == null) {
            throw new NullPointerException("Null displayType");
        }
        this.displayType = displayType;
        this.displayOrder = displayOrder;
        this.displayOptions = displayOptions;
        this.isEnabled = isEnabled;
    }

    @Override
    @SerializedName(value = "id")
    public int id() {
        return id;
    }

    @Override
    @SerializedName(value = "title")
    public String title() {
        return title;
    }

    @Override
    @SerializedName(value = "source_type")
    public String sourceType() {
        return sourceType;
    }

    @Override
    @SerializedName(value = "display_type")
    public String displayType() {
        return displayType;
    }

    @Override
    @SerializedName(value = "display_order")
    public int displayOrder() {
        return displayOrder;
    }

    @Override
    @SerializedName(value = "display_options")
    public Map<String, String> displayOptions() {
        return displayOptions;
    }

    @Override
    @SerializedName(value = "is_enabled")
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String toString() {
        return "UserSource{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "sourceType=" + sourceType + ", "
                + "displayType=" + displayType + ", "
                + "displayOrder=" + displayOrder + ", "
                + "displayOptions=" + displayOptions + ", "
                + "isEnabled=" + isEnabled
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares every field through the other side's accessors; the map compares with
        // Map.equals, so two maps with the same entries match whatever their implementation or
        // iteration order.
        if (o instanceof UserSource) {
            UserSource that = (UserSource) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.sourceType.equals(that.sourceType()))
                    && (this.displayType.equals(that.displayType()))
                    && (this.displayOrder == that.displayOrder())
                    && ((this.displayOptions == null) ? (that.displayOptions() == null) : this.displayOptions.equals(that.displayOptions()))
                    && (this.isEnabled == that.isEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order, multiplying by 1000003 before each XOR; a null
        // map adds 0.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= sourceType.hashCode();
        h *= 1000003;
        h ^= displayType.hashCode();
        h *= 1000003;
        h ^= displayOrder;
        h *= 1000003;
        h ^= (displayOptions == null) ? 0 : this.displayOptions.hashCode();
        h *= 1000003;
        // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
        // so flipping isEnabled always changes the hash.
        h ^= isEnabled ? 1231 : 1237;
        return h;
    }
}
