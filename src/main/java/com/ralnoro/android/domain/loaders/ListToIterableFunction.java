/*
 * Stateless singleton Function used by loadFromDisk with flatMapIterable; it hands back the stored
 * list of filter sets as an Iterable through TicketFilterLoader.asIterable, so each set is emitted
 * on its own.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.reactivex.functions.Function;

import java.util.List;

final class ListToIterableFunction implements Function<List<FilterSet>, Iterable<FilterSet>> {
    private static final ListToIterableFunction INSTANCE = new ListToIterableFunction();

    private ListToIterableFunction() {
    }

    public static ListToIterableFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Iterable<FilterSet> apply(List<FilterSet> filterSets) throws Exception {
        return TicketFilterLoader.asIterable(filterSets);
    }
}
