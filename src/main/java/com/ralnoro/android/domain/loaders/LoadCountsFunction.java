package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.a.d.g;
import io.a.q;

/**
 * Maps each stored filter set to an observable of that set paired with its locally stored counts.
 */
final class LoadCountsFunction implements g<FilterSet, q> {
    private final TicketFilterLoader loader;

    private LoadCountsFunction(TicketFilterLoader loader) {
        this.loader = loader;
    }

    public static LoadCountsFunction create(TicketFilterLoader loader) {
        return new LoadCountsFunction(loader);
    }

    @Override
    public q a(FilterSet filterSet) throws Exception {
        return loader.loadCountsFor(filterSet);
    }
}
