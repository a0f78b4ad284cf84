/*
 * Lets fetchPages call TicketFilterLoader.fetchCounts inside flatMap: each FilterSet from a cloud
 * page becomes an observable that loads its counts from the counts loader and pairs them with the
 * set.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class FetchCountsFunction implements Function<FilterSet, ObservableSource<FilterSetWithCounts>> {
    private final TicketFilterLoader loader;

    private FetchCountsFunction(TicketFilterLoader loader) {
        this.loader = loader;
    }

    public static FetchCountsFunction create(TicketFilterLoader loader) {
        return new FetchCountsFunction(loader);
    }

    @Override
    public ObservableSource<FilterSetWithCounts> apply(FilterSet filterSet) throws Exception {
        return loader.fetchCounts(filterSet);
    }
}
