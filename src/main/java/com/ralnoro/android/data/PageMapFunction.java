/*
 * RxJava Function bound by of() to one TicketApiRepository. It turns a PagedResponse into a ticket
 * page by calling that repository's toTicketPage, and any exception from that call propagates out
 * of apply.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.reactivex.functions.Function;

final class PageMapFunction implements Function<PagedResponse, Object> {

    private final TicketApiRepository repository;

    private PageMapFunction(final TicketApiRepository repository) {
        this.repository = repository;
    }

    public static Function<PagedResponse, Object> of(final TicketApiRepository repository) {
        return new PageMapFunction(repository);
    }

    @Override
    public Object apply(final PagedResponse ticketPagedResponse) throws Exception {
        return repository.toTicketPage(ticketPagedResponse);
    }

}
