/*
 * Immutable value holder for account info: the constructor stores a timezone, a numeric language
 * and an HTML signature, and each accessor returns one of them under the JSON key named in its
 * SerializedName annotation. Equals and hashCode both use all three fields, so two instances with
 * equal values match in sets and as map keys.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AccountInfo extends AccountInfo {

    private final String timezone;

    private final int language;

    private final String signatureHtml;

    /**
     * Neither string is checked for null, so timezone and signatureHtml may be null; equals,
     * hashCode and toString all handle that case.
     */
    $$AutoValue_AccountInfo(
            String timezone,
            int language,
            String signatureHtml) {
        this.timezone = timezone;
        this.language = language;
        this.signatureHtml = signatureHtml;
    }

    @SerializedName("timezone")
    @Override
    public String timezone() {
        return timezone;
    }

    @SerializedName("language")
    @Override
    public int language() {
        return language;
    }

    @SerializedName("signature_html")
    @Override
    public String signatureHtml() {
        return signatureHtml;
    }

    @Override
    public String toString() {
        return "AccountInfo{"
                + "timezone=" + timezone + ", "
                + "language=" + language + ", "
                + "signatureHtml=" + signatureHtml
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AccountInfo, not only this class, and reads the other side through its
        // accessors; a null string here matches only a null string there.
        if (o instanceof AccountInfo) {
            AccountInfo that = (AccountInfo) o;
            return (this.timezone == null ? that.timezone() == null : this.timezone.equals(that.timezone()))
                    && (this.language == that.language())
                    && (this.signatureHtml == null ? that.signatureHtml() == null : this.signatureHtml.equals(that.signatureHtml()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing in its hash; a null
        // string adds 0, and the int language adds its own value.
        int h = 1;
        h *= 1000003;
        h ^= (timezone == null) ? 0 : this.timezone.hashCode();
        h *= 1000003;
        h ^= this.language;
        h *= 1000003;
        h ^= (signatureHtml == null) ? 0 : this.signatureHtml.hashCode();
        return h;
    }

}
