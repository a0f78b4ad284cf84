/*
 * Adapts TicketFilterLoader.attachCounts to an RxJava Function: create binds one FilterSet, and
 * apply pairs each counts list it receives with that set to make a FilterSetWithCounts.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * fetchCounts uses this to map the counts stream for a single set.
 */
final class AttachCountsFunction implements Function<List, FilterSetWithCounts> {
    private final FilterSet filterSet;

    private AttachCountsFunction(FilterSet filterSet) {
        this.filterSet = filterSet;
    }

    public static AttachCountsFunction create(FilterSet filterSet) {
        return new AttachCountsFunction(filterSet);
    }

    @Override
    public FilterSetWithCounts apply(List counts) throws Exception {
        return TicketFilterLoader.attachCounts(filterSet, counts);
    }
}
