/*
 * Binds the paging and timeout arguments of one load call so that, for the FROM_DISK_IF_EXISTS
 * strategy, the list read from disk can go to loadFromCloudIfEmpty through flatMap. That method
 * re-emits a non-empty list and starts a cloud fetch only when the list is empty.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class CloudLoadFunction implements Function<List<FilterSetWithCounts>, ObservableSource<List<FilterSetWithCounts>>> {
    private final TicketFilterLoader loader;
    private final int page;
    private final int pageSize;
    private final long timeoutDuration;
    private final TimeUnit timeoutUnit;

    private CloudLoadFunction(TicketFilterLoader loader, int page, int pageSize, long timeoutDuration, TimeUnit timeoutUnit) {
        this.loader = loader;
        this.page = page;
        this.pageSize = pageSize;
        this.timeoutDuration = timeoutDuration;
        this.timeoutUnit = timeoutUnit;
    }

    public static CloudLoadFunction create(TicketFilterLoader loader, int page, int pageSize, long timeoutDuration, TimeUnit timeoutUnit) {
        return new CloudLoadFunction(loader, page, pageSize, timeoutDuration, timeoutUnit);
    }

    /**
     * Each disk emission is checked on its own, and the bound page, page size and timeout are
     * reused for every one.
     */
    @Override
    public ObservableSource<List<FilterSetWithCounts>> apply(List<FilterSetWithCounts> filterSetsWithCounts) throws Exception {
        return loader.loadFromCloudIfEmpty(page, pageSize, timeoutDuration, timeoutUnit, filterSetsWithCounts);
    }
}
