/*
 * Immutable pairing of a FilterSet with a list of Count values that rejects null for either and
 * compares, hashes and prints by both fields.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.Count;

import java.util.List;

abstract class $AutoValue_FilterSetWithCounts extends FilterSetWithCounts {

    private final FilterSet filterSet;
    private final List<Count> counts;

    $AutoValue_FilterSetWithCounts(
            FilterSet filterSet,
            List<Count> counts) {
        // Nulls are checked in parameter order, so when both arguments are null the exception
        // names filterSet.
        if (filterSet == null) {
            throw new NullPointerException("Null filterSet");
        }
        this.filterSet = filterSet;
        if (counts == null) {
            throw new NullPointerException("Null counts");
        }
        this.counts = counts;
    }

    @Override
    public FilterSet filterSet() {
        return filterSet;
    }

    @Override
    public List<Count> counts() {
        return counts;
    }

    @Override
    public String toString() {
        return "FilterSetWithCounts{"
                + "filterSet=" + filterSet + ", "
                + "counts=" + counts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterSetWithCounts) {
            FilterSetWithCounts that = (FilterSetWithCounts) o;
            // No null checks are needed here because the constructor forbids null fields; list
            // equality is element by element and depends on order.
            return (this.filterSet.equals(that.filterSet()))
                    && (this.counts.equals(that.counts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal objects share a hash.
        int h = 1;
        h *= 1000003;
        h ^= filterSet.hashCode();
        h *= 1000003;
        h ^= counts.hashCode();
        return h;
    }

}
