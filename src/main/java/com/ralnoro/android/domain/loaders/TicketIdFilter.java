package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.store.DataStore.Filter;

import java.util.Set;

/**
 * Filter that keeps only the tickets whose id matching is decided by
 * TicketAgentAssigner.containsTicket for the given set.
 */
final class TicketIdFilter implements Filter {

  private final Set ids;

  private TicketIdFilter(Set ids) {
    this.ids = ids;
  }

  public static Filter create(Set ids) {
    return new TicketIdFilter(ids);
  }

  @Override
  public boolean accept(Object o) {
    return TicketAgentAssigner.containsTicket(ids, (FullTicket) o);
  }
}
