/*
 * Immutable pairing of a FilterSet with its list of Filter objects; both must be non-null, and
 * equality, hashing and toString use both.
 */
package com.ralnoro.android.domain.entity.ticket;

import java.util.List;

abstract class $AutoValue_FilterSetWithFilters extends FilterSetWithFilters {

    private final FilterSet filterSet;
    private final List<Filter> filters;

    $AutoValue_FilterSetWithFilters(
            FilterSet filterSet,
            List<Filter> filters) {
        if (filterSet == null) {
            throw new NullPointerException("Null filterSet");
        }
        this.filterSet = filterSet;
        // A null filters list is refused with NullPointerException, but the list's elements are
        // not checked.
        if (filters == null) {
            throw new NullPointerException("Null filters");
        }
        this.filters = filters;
    }

    @Override
    public FilterSet filterSet() {
        return filterSet;
    }

    @Override
    public List<Filter> filters() {
        return filters;
    }

    @Override
    public String toString() {
        return "FilterSetWithFilters{"
                + "filterSet=" + filterSet + ", "
                + "filters=" + filters
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterSetWithFilters) {
            FilterSetWithFilters that = (FilterSetWithFilters) o;
            // Two instances are equal only if their filter sets are equal and their filter lists
            // match element by element in the same order.
            return (this.filterSet.equals(that.filterSet()))
                    && (this.filters.equals(that.filters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines filterSet and then filters by multiply-and-XOR, consistent with
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= filterSet.hashCode();
        h *= 1000003;
        h ^= filters.hashCode();
        return h;
    }

}
