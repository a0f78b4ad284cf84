/*
 * Writes a copy of the ticket marked as locked by the current user into TicketPager at once. It
 * then sends the repository's deleteTicket request for the ticket's id. If that request fails or
 * times out, TicketRestoreConsumer calls restoreTicket, which writes the unchanged ticket back
 * into the pager.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/**
 * Marks a ticket as locked by the current agent in the local cache, sends the request to the
 * remote source, and puts the original ticket back into the cache if the request fails.
 */
public class TicketLocker extends BaseHelpdeskSource {

    private final AppPreferences session;

    private final TicketRepository repository;

    private final TicketPager ticketCache;

    public TicketLocker(Syncer syncer,
                        Loader loader,
                        AppPreferences session,
                        TicketRepository repository,
                        TicketPager ticketCache) {
        super(syncer, loader);
        this.session = session;
        this.repository = repository;
        this.ticketCache = ticketCache;
    }

    public Completable lockTicket(FullTicket ticket, long timeout, TimeUnit unit) {
        // intValue() unboxes the id, so a ticket with a null id throws NullPointerException before
        // the cache is touched.
        Integer ticketId = ticket.ticket().id();

        // The cache changes when lockTicket is called, before any subscription, so the change
        // shows even if the request is never run.
        FullTicket deletedTicket = ticket.withTicket(ticket.ticket().withLockedByAgent(session.getCurrentUserId()));
        ticketCache.setTicket(deletedTicket);

        // doOnError sits after timeout, so a TimeoutException also restores the original ticket.
        // The error still reaches the subscriber.
        return repository.deleteTicket(ticketId.intValue())
                .timeout(timeout, unit, ioScheduler())
                .doOnError(TicketRestoreConsumer.create(this, ticket))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    final void restoreTicket(FullTicket ticket, Throwable value) throws Exception {
        // The error is not used; the ticket is restored the same way for every failure.
        ticketCache.setTicket(ticket);
    }

}
