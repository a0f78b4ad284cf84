/*
 * RxJava Consumer that stores each fetched page of filter sets through
 * TicketFilterLoader.cachePage, using the page number bound when it was created; fetchPages
 * installs it with doOnNext, so the page is stored before its list is split up.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.reactivex.functions.Consumer;

final class CachePageConsumer implements Consumer<PaginableList<FilterSet>> {
    private final TicketFilterLoader loader;
    private final int page;

    private CachePageConsumer(TicketFilterLoader loader, int page) {
        this.loader = loader;
        this.page = page;
    }

    public static CachePageConsumer create(TicketFilterLoader loader, int page) {
        return new CachePageConsumer(loader, page);
    }

    @Override
    public void accept(PaginableList<FilterSet> filterSetPaginableList) throws Exception {
        loader.cachePage(page, filterSetPaginableList);
    }
}
