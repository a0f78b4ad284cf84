/*
 * Immutable wrapper around a single Pagination value, which may be null. The accessor carries
 * @SerializedName("pagination"), and toString, equals and hashCode all treat a null pagination as
 * a valid value.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Metadata extends Metadata {

    private final Pagination pagination;

    /**
     * No null check is made, so pagination() may return null.
     */
    $AutoValue_Metadata(Pagination pagination) {
        this.pagination = pagination;
    }

    @Override
    @SerializedName("pagination")
    public Pagination pagination() {
        return pagination;
    }

    @Override
    public String toString() {
        return "Metadata{"
                + "pagination=" + pagination
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Metadata) {
            Metadata that = (Metadata) o;
            // Two instances with null pagination are equal; otherwise Pagination.equals decides.
            return (this.pagination == null) ? (that.pagination() == null) : this.pagination.equals(that.pagination());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null pagination adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (pagination == null) ? 0 : this.pagination.hashCode();
        return h;
    }

}
