/*
 * Adapts the ticket container's status-selection callback to the tickets fragment. Each chosen
 * Ticket.Status goes straight to the fragment's changeSelectedStatus.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;

final class TicketStatusListener implements TicketContainerFragment.StatusSelectListener {
  private final TicketsFragment owner;

  private TicketStatusListener(TicketsFragment fragment) {
    this.owner = fragment;
  }

  public static TicketContainerFragment.StatusSelectListener create(TicketsFragment fragment) {
    return new TicketStatusListener(fragment);
  }

  @Override
  public void onStatusSelected(Ticket.Status status) {
    // Nothing is filtered here, so a repeated or null status reaches the fragment unchanged.
    owner.changeSelectedStatus(status);
  }
}
