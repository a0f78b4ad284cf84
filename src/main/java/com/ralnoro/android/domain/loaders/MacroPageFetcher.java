/*
 * Bridges a fetched macro page into MacroListLoader.accumulatePage inside flatMap. It carries the
 * list collected so far and the page position of the request that produced it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Macros;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class MacroPageFetcher implements Function<PaginableList, ObservableSource<List<Macros>>> {

    public static Function<PaginableList, ObservableSource<List<Macros>>> create(MacroListLoader loader, List accumulated, int page, int pageSize) {
        return new MacroPageFetcher(loader, accumulated, page, pageSize);
    }

    private final MacroListLoader loader;
    /**
     * Is null for the first page and otherwise the list shared across the whole load, so
     * accumulatePage adds into it in place.
     */
    private final List accumulated;
    private final int page;
    private final int pageSize;

    private MacroPageFetcher(MacroListLoader loader, List accumulated, int page, int pageSize) {
        this.loader = loader;
        this.accumulated = accumulated;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public ObservableSource<List<Macros>> apply(PaginableList pagedLoad) throws Exception {
        // Returns either the next page request or the finished list, depending on the page's
        // pagination.
        return loader.accumulatePage(accumulated, page, pageSize, pagedLoad);
    }
}
