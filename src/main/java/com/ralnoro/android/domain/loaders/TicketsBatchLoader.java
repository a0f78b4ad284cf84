/*
 * Sends one macro that applies the delete action to a group of tickets. It keeps one running
 * Completable per ordered id list in a key-value cache, so a repeated call with the same ids gets
 * the same operation. Before the request it reads each ticket and the index getTicketCountFor
 * returns. If the request fails, the tickets are handed back to the store with those indices.
 */
package com.ralnoro.android.domain.loaders;

import android.annotation.SuppressLint;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketsBatchLoader extends BaseHelpdeskSource {
    private final KeyValueStore cache;
    private final TicketPager ticketStore;
    private final ApplyMacroUseCase ticketApi;

    public TicketsBatchLoader(final Syncer accountStore, final Loader cache, final KeyValueStore keyValueStore, final TicketPager ticketStore, final ApplyMacroUseCase ticketApi) {
        super(accountStore, cache);
        this.cache = keyValueStore;
        this.ticketStore = ticketStore;
        this.ticketApi = ticketApi;
    }

    /**
     * An empty ids array throws IllegalArgumentException from findRunning before the cache is
     * touched.
     */
    public Completable loadTickets(final long timeout, final TimeUnit unit, final Integer... ids) {
        Completable loadOperation = findRunning(ids);
        if (loadOperation != null) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running completable");
        } else {
            loadOperation = cache.store(cacheKey(ids), buildLoad(timeout, unit, ids));
        }
        return loadOperation;
    }

    @SuppressLint("UseSparseArrays")
    private Completable buildLoad(final long timeout, final TimeUnit unit, final Integer... ids) {
        // Keyed by the index getTicketCountFor took each ticket out of the cache at, where a
        // failed request puts it back. The ids come in list order and are taken out from the
        // last, so each index is the one the ticket had and the lowest is put back first.
        final Map<Integer, FullTicket> tickets = new TreeMap<>();
        for (int i = ids.length - 1; i >= 0; i--) {
            // A null element in ids throws NullPointerException here when it is unboxed to int.
            final int ticketId = ids[i];
            final FullTicket fullTicket = ticketStore.getTicket(ticketId);
            tickets.put(ticketStore.getTicketCountFor(ticketId), fullTicket);
        }
        // Arrays.asList wraps the varargs array, so the macro sees the ids in the caller's order.
        final ApplyMacroUseCase.Macro.MacroBuilder macro = ApplyMacroUseCase.Macro.builder().setIds(Arrays.asList(ids));
        macro.paramsBuilder().setActions(Collections.singletonList("delete"));
        // No scheduler is applied here. The Completable from applyMacro is returned with only the
        // error hook added.
        return ticketApi.applyMacro("tickets", macro.build(), timeout, unit)
                .doOnError(error -> storeTickets(tickets, error));
    }

    /**
     * The error is ignored: every saved ticket is handed back whatever the failure was.
     */
    private void storeTickets(final Map<Integer, FullTicket> data, Throwable error) throws Exception {
        for (Map.Entry<Integer, FullTicket> entry : data.entrySet()) {
            final Integer key = entry.getKey();
            final FullTicket fullTicket = entry.getValue();
            ticketStore.containsTicket(fullTicket, key);
        }
    }

    /**
     * Both findRunning and cacheKey call this, so an empty array fails at whichever is reached
     * first.
     */
    private void checkIds(final Integer[] ids) {
        if (ids.length == 0) {
            throw new IllegalArgumentException("Can't build key without ids");
        }
    }

    /**
     * Order counts. Ids 5, 7 give the class name plus _ids[5,7], while 7, 5 give _ids[7,5], which
     * is a separate running operation.
     */
    private String cacheKey(final Integer... ids) {
        checkIds(ids);
        final StringBuilder builder = new StringBuilder(getClass().getName());
        builder.append('_');
        builder.append("ids[");
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(ids[i]);
        }
        builder.append(']');
        return builder.toString();
    }

    public Completable findRunning(final Integer... ids) {
        checkIds(ids);
        final String cacheKey = cacheKey(ids);
        return cache.getCompletable(cacheKey);
    }
}
