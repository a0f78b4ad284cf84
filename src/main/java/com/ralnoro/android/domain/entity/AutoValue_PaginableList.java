/*
 * Holds a list together with its Pagination as an immutable value, rejecting null for either at
 * construction. Equality and hashing use both values, so two instances holding equal lists and
 * equal pagination are interchangeable as map keys.
 */
package com.ralnoro.android.domain.entity;

import java.util.List;

final class AutoValue_PaginableList<T> extends PaginableList<T> {

    private final List<T> list;
    private final Pagination pagination;

    /**
     * Each argument is checked before it is stored, so list() and pagination() never return null.
     */
    AutoValue_PaginableList(List<T> list, Pagination pagination) {
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        if (pagination == null) {
            throw new NullPointerException("Null pagination");
        }
        this.pagination = pagination;
    }

    @Override
    public List<T> list() {
        return list;
    }

    @Override
    public Pagination pagination() {
        return pagination;
    }

    @Override
    public String toString() {
        return "PaginableList{"
                + "list=" + list + ", "
                + "pagination=" + pagination
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PaginableList, not only this class, by comparing through the accessors of
        // the other object.
        if (o instanceof PaginableList) {
            PaginableList<?> that = (PaginableList<?>) o;
            return (this.list.equals(that.list()))
                    && (this.pagination.equals(that.pagination()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ listHash) * 1000003) ^ paginationHash with int overflow wrapping,
        // which keeps it consistent with equals since both use the same two values.
        int h = 1000003;
        h ^= list.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        return h;
    }

}
