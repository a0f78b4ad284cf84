/*
 * loadFromDisk uses this inside flatMap: for each stored FilterSet it calls
 * TicketFilterLoader.loadCountsFor, which pairs the set with counts read from local storage and
 * makes no network request.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class LoadCountsFunction implements Function<FilterSet, ObservableSource<FilterSetWithCounts>> {
    private final TicketFilterLoader loader;

    private LoadCountsFunction(TicketFilterLoader loader) {
        this.loader = loader;
    }

    public static LoadCountsFunction create(TicketFilterLoader loader) {
        return new LoadCountsFunction(loader);
    }

    /**
     * Exactly one FilterSetWithCounts is emitted for each set.
     */
    @Override
    public ObservableSource<FilterSetWithCounts> apply(FilterSet filterSet) throws Exception {
        return loader.loadCountsFor(filterSet);
    }
}
