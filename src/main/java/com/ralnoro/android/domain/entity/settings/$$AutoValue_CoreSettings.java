/*
 * Immutable core settings value: two flags for multi-language and brands, a helpdesk name, and
 * nested attachment settings, each exposed under its JSON key. Unlike the single-flag settings
 * types, the constructor rejects a null helpdeskName or attachments. Equals and hashCode depend on
 * that check, because they call methods on those two fields with no null test.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CoreSettings extends CoreSettings {

    private final boolean multilang;

    private final boolean brands;

    private final String helpdeskName;

    private final AttachmentsSettings attachments;

    $$AutoValue_CoreSettings(
            boolean multilang,
            boolean brands,
            String helpdeskName,
            AttachmentsSettings attachments) {
        this.multilang = multilang;
        this.brands = brands;
        // Checks run in field order, so when both are null the exception names helpdeskName; the
        // two flags are assigned first, but the throw means no object is returned.
        if (helpdeskName == null) {
            throw new NullPointerException("Null helpdeskName");
        }
        this.helpdeskName = helpdeskName;
        if (attachments == null) {
            throw new NullPointerException("Null attachments");
        }
        this.attachments = attachments;
    }

    @SerializedName("multi_lang")
    @Override
    public boolean multilang() {
        return multilang;
    }

    @SerializedName("brands")
    @Override
    public boolean brands() {
        return brands;
    }

    @SerializedName("helpdesk_name")
    @Override
    public String helpdeskName() {
        return helpdeskName;
    }

    @SerializedName("attachments")
    @Override
    public AttachmentsSettings attachments() {
        return attachments;
    }

    @Override
    public String toString() {
        return "CoreSettings{"
                + "multilang=" + multilang + ", "
                + "brands=" + brands + ", "
                + "helpdeskName=" + helpdeskName + ", "
                + "attachments=" + attachments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CoreSettings) {
            CoreSettings that = (CoreSettings) o;
            // Equals is called on this side's non-null fields with the other side's values as
            // arguments, so a null helpdeskName or attachments on the other object gives false
            // rather than an exception.
            return (this.multilang == that.multilang())
                    && (this.brands == that.brands())
                    && (this.helpdeskName.equals(that.helpdeskName()))
                    && (this.attachments.equals(that.attachments()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in declaration order; the flags use the 1231 and 1237 constants
        // from Boolean.hashCode, and the two object fields need no null branch because the
        // constructor forbids null.
        int h = 1;
        h *= 1000003;
        h ^= this.multilang ? 1231 : 1237;
        h *= 1000003;
        h ^= this.brands ? 1231 : 1237;
        h *= 1000003;
        h ^= this.helpdeskName.hashCode();
        h *= 1000003;
        h ^= this.attachments.hashCode();
        return h;
    }

}
