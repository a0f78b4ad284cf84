package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Maps each fetched filter set to a request for its counts from the server.
 */
final class FetchCountsFunction implements Function<FilterSet, ObservableSource> {
    private final TicketFilterLoader loader;

    private FetchCountsFunction(TicketFilterLoader loader) {
        this.loader = loader;
    }

    public static FetchCountsFunction create(TicketFilterLoader loader) {
        return new FetchCountsFunction(loader);
    }

    @Override
    public ObservableSource apply(FilterSet filterSet) throws Exception {
        return loader.fetchCounts(filterSet);
    }
}
