/*
 * Immutable FilterSectionItem holding one non-null FilterSet, with value equality and hashing
 * based only on that set.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

final class AutoFilterSectionItem extends FilterSectionItem {
    @Override
    public FilterSet getFilterSet() {
        return filterSet;
    }

    AutoFilterSectionItem(FilterSet filterSet) {
        super();
        // Rejecting null here lets equals and hashCode dereference filterSet with no further
        // checks.
        if (filterSet == null) {
            throw new NullPointerException("Null filterSet");
        }
        this.filterSet = filterSet;
    }

    @Override
    public String toString() {
        return "FilterSectionItem{" +
                "filterSet=" + filterSet +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FilterSectionItem can be equal, whatever its concrete class, because the other side
        // is read through getFilterSet rather than its field.
        if (o instanceof FilterSectionItem) {
            FilterSectionItem that = (FilterSectionItem) o;
            return (this.filterSet.equals(that.getFilterSet()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For example, a set whose hashCode is 5 gives 1000003 ^ 5 = 1000006.
        h ^= this.filterSet.hashCode();
        return h;
    }

    private final FilterSet filterSet;
}
