package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.a.d.g;
import io.a.q;

/**
 * Maps each fetched filter set to a request for its counts from the server.
 */
final class FetchCountsFunction implements g<FilterSet, q> {
    private final TicketFilterLoader loader;

    private FetchCountsFunction(TicketFilterLoader loader) {
        this.loader = loader;
    }

    public static FetchCountsFunction create(TicketFilterLoader loader) {
        return new FetchCountsFunction(loader);
    }

    @Override
    public q a(FilterSet filterSet) throws Exception {
        return loader.fetchCounts(filterSet);
    }
}
