/*
 * Error callback for TicketLocker that keeps the ticket as it was before locking and, on any
 * error, asks the locker to write that ticket back into the cache. The create parameter named
 * deletedTicket receives the unmodified ticket from lockTicket.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class TicketRestoreConsumer implements Consumer<Throwable> {

    private final TicketLocker locker;

    private final FullTicket ticket;

    private TicketRestoreConsumer(TicketLocker locker, FullTicket ticket) {
        this.locker = locker;
        this.ticket = ticket;
    }

    public static Consumer<Throwable> create(TicketLocker locker, FullTicket deletedTicket) {
        return new TicketRestoreConsumer(locker, deletedTicket);
    }

    @Override
    public void accept(Throwable value) throws Exception {
        locker.restoreTicket(ticket, value);
    }

}
