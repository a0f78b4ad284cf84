package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.util.CollectionUtils.Filter2;

import java.util.Set;

/**
 * Filter2 that keeps only the tickets whose id matching is decided by
 * TicketAgentAssigner.containsTicket for the given set.
 */
final class TicketIdFilter implements Filter2 {

  private final Set ids;

  private TicketIdFilter(Set ids) {
    this.ids = ids;
  }

  public static Filter2 create(Set ids) {
    return new TicketIdFilter(ids);
  }

  @Override
  public boolean accept(Object o) {
    return TicketAgentAssigner.containsTicket(ids, (FullTicket) o);
  }
}
