/*
 * Stream callback that fixes a load's offset and page size when the stream is built. It hands each
 * received page, with those two numbers, to TicketListFetcher.onPageLoaded, which clears or
 * extends the ticket cache and works out whether more pages remain.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class TicketPageConsumer implements Consumer<PaginableList<FullTicket>> {

    private final TicketListFetcher owner;

    private final int offset;

    private final int pageSize;

    private TicketPageConsumer(TicketListFetcher owner, int offset, int pageSize) {
        this.owner = owner;
        this.offset = offset;
        this.pageSize = pageSize;
    }

    public static Consumer<PaginableList<FullTicket>> create(TicketListFetcher parent, int offset, int pageSize) {
        return new TicketPageConsumer(parent, offset, pageSize);
    }

    @Override
    public void accept(PaginableList<FullTicket> list) throws Exception {
        owner.onPageLoaded(offset, pageSize, list);
    }

}
