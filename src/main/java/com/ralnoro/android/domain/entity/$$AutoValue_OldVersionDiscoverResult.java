/*
 * Holds five URL strings as an immutable value, each accessor annotated with its JSON key, with
 * value-based toString, equals and hashCode. No field is checked for null, so any accessor may
 * return null, and equals and hashCode handle that case field by field.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OldVersionDiscoverResult extends OldVersionDiscoverResult {

    private final String helpdeskUrl;
    private final String ralnoroUrl;
    private final String assertUrl;
    private final String apiUrl;
    private final String widgetUrl;

    /**
     * Stores the arguments as given; null is accepted for every URL.
     */
    $$AutoValue_OldVersionDiscoverResult(
            String helpdeskUrl,
            String ralnoroUrl,
            String assertUrl,
            String apiUrl,
            String widgetUrl) {
        this.helpdeskUrl = helpdeskUrl;
        this.ralnoroUrl = ralnoroUrl;
        this.assertUrl = assertUrl;
        this.apiUrl = apiUrl;
        this.widgetUrl = widgetUrl;
    }

    @Override
    @SerializedName(value = "helpdesk_url")
    public String helpdeskUrl() {
        return helpdeskUrl;
    }

    @Override
    @SerializedName(value = "ralnoro_url")
    public String ralnoroUrl() {
        return ralnoroUrl;
    }

    @Override
    @SerializedName(value = "assert_url")
    public String assertUrl() {
        return assertUrl;
    }

    @Override
    @SerializedName(value = "ai_url")
    public String apiUrl() {
        return apiUrl;
    }

    @Override
    @SerializedName(value = "widget_url")
    public String widgetUrl() {
        return widgetUrl;
    }

    /**
     * Null fields are printed as the text null rather than left out.
     */
    @Override
    public String toString() {
        return "OldVersionDiscoverResult{"
                + "helpdeskUrl=" + helpdeskUrl + ", "
                + "ralnoroUrl=" + ralnoroUrl + ", "
                + "assertUrl=" + assertUrl + ", "
                + "apiUrl=" + apiUrl + ", "
                + "widgetUrl=" + widgetUrl
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two values are equal when each of the five URLs matches, where two nulls count as a
        // match and a null against a non-null does not.
        if (o instanceof OldVersionDiscoverResult) {
            OldVersionDiscoverResult that = (OldVersionDiscoverResult) o;
            return ((this.helpdeskUrl == null) ? (that.helpdeskUrl() == null) : this.helpdeskUrl.equals(that.helpdeskUrl()))
                    && ((this.ralnoroUrl == null) ? (that.ralnoroUrl() == null) : this.ralnoroUrl.equals(that.ralnoroUrl()))
                    && ((this.assertUrl == null) ? (that.assertUrl() == null) : this.assertUrl.equals(that.assertUrl()))
                    && ((this.apiUrl == null) ? (that.apiUrl() == null) : this.apiUrl.equals(that.apiUrl()))
                    && ((this.widgetUrl == null) ? (that.widgetUrl() == null) : this.widgetUrl.equals(that.widgetUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the five fields in declaration order, multiplying by 1000003 before each XOR; a
        // null field adds 0, so a value with all five URLs null hashes to 1 multiplied by 1000003
        // five times, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= (helpdeskUrl == null) ? 0 : this.helpdeskUrl.hashCode();
        h *= 1000003;
        h ^= (ralnoroUrl == null) ? 0 : this.ralnoroUrl.hashCode();
        h *= 1000003;
        h ^= (assertUrl == null) ? 0 : this.assertUrl.hashCode();
        h *= 1000003;
        h ^= (apiUrl == null) ? 0 : this.apiUrl.hashCode();
        h *= 1000003;
        h ^= (widgetUrl == null) ? 0 : this.widgetUrl.hashCode();
        return h;
    }
}
