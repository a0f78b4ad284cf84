/*
 * DataStore filter that keeps a FullTicket only when TicketStatusAction.containsTicket finds it
 * among the given ids. The set is held by reference, so later changes to it change what passes.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import com.ralnoro.android.domain.store.DataStore;

import java.util.Set;

final class TicketFilter implements DataStore.Filter<FullTicket> {
    private final Set<Integer> ids;

    private TicketFilter(final Set<Integer> ids) {
        this.ids = ids;
    }

    public static DataStore.Filter<FullTicket> create(final Set<Integer> ids) {
        return new TicketFilter(ids);
    }

    @Override public boolean accept(final FullTicket item) {
        return TicketStatusAction.containsTicket(ids, item);
    }
}
