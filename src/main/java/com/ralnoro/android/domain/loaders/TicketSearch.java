/*
 * Sends the four maps to the repository's createTicket call. It returns the resulting Ticket
 * stream with a timeout, work on the io scheduler and delivery on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class TicketSearch extends BaseHelpdeskSource {
    private final TicketRepository ticketRepository;

    public TicketSearch(final Syncer accountStore, final Loader cache, final TicketRepository ticketRepository) {
        super(accountStore, cache);
        this.ticketRepository = ticketRepository;
    }

    public Observable<Ticket> search(final Map<String, Object> params, final Map<String, Object> person, final Map<String, Object> message, final Map<String, Object> ticket, final long timeout, final TimeUnit unit) {
        // The timeout's timer runs on the io scheduler. If no item arrives within timeout units,
        // the stream fails with a TimeoutException.
        return ticketRepository.createTicket(params, person, message, ticket).timeout(timeout, unit, ioScheduler()).subscribeOn(ioScheduler()).observeOn(mainScheduler());
    }
}
