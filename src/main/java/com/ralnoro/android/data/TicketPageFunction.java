/*
 * RxJava Function bound by of() to one TicketApiRepository. It maps each PagedResponse to a ticket
 * page through that repository's toTicketPage, and any exception from that call propagates out of
 * apply.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.reactivex.functions.Function;

final class TicketPageFunction implements Function<PagedResponse, Object> {

    private final TicketApiRepository repository;

    private TicketPageFunction(final TicketApiRepository repository) {
        this.repository = repository;
    }

    public static Function<PagedResponse, Object> of(final TicketApiRepository repository) {
        return new TicketPageFunction(repository);
    }

    @Override
    public Object apply(final PagedResponse ticketPagedResponse) throws Exception {
        return repository.toTicketPage(ticketPagedResponse);
    }

}
