/*
 * Starts a single-ticket request through the repository's archiveTicket call. It keeps one running
 * Completable per ticket id in a key-value cache, so repeated calls for the same id share it.
 * Before the request it reads the ticket and an int from the ticket store. If the request fails,
 * both are handed back to the store's containsTicket. The request runs on the io scheduler and
 * reports on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketLoader extends BaseHelpdeskSource {
    private final KeyValueStore cache;
    private final TicketRepository ticketApi;
    private final TicketPager ticketStore;

    public TicketLoader(final Syncer accountStore, final Loader cache, final KeyValueStore keyValueStore,
                        final TicketRepository ticketApi, final TicketPager ticketStore) {
        super(accountStore, cache);
        this.cache = keyValueStore;
        this.ticketApi = ticketApi;
        this.ticketStore = ticketStore;
    }

    public Completable loadTicket(final int ticketId, final long timeout, final TimeUnit unit) {
        final String cacheKey = cacheKey(ticketId);
        // A non-null result means a request for this id is already cached and is returned as is.
        // Null leads to building and storing a new one.
        Completable loadOperation = findRunning(ticketId);
        if (loadOperation != null) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running completable");
        } else {
            loadOperation = cache.store(cacheKey, buildLoad(ticketId, timeout, unit));
        }
        return loadOperation;
    }

    private Completable buildLoad(final int ticketId, final long timeout, final TimeUnit unit) {
        // Both store reads happen now, when loadTicket is called, not when the Completable is
        // subscribed.
        final FullTicket fullTicket = ticketStore.getTicket(ticketId);
        final int oldTicket = ticketStore.getTicketCountFor(ticketId);
        return ticketApi.archiveTicket(ticketId)
            .timeout(timeout, unit, ioScheduler())
            .doOnError(error -> storeTicket(fullTicket, oldTicket, error))
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler());
    }

    private void storeTicket(final FullTicket fullTicket, final int oldTicket, Throwable error) throws Exception {
        ticketStore.containsTicket(fullTicket, oldTicket);
    }

    private String cacheKey(final int ticketId) {
        // For id 42 the key is the class name followed by _42, so different ids never share a
        // running request.
        return getClass().getName() + '_' + ticketId;
    }

    public Completable findRunning(final int ticketId) {
        final String cacheKey = cacheKey(ticketId);
        return cache.getCompletable(cacheKey);
    }
}
