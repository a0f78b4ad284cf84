package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

/**
 * Forwards each loaded FullTicket to the presenter it was created for.
 */
final class TicketConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private TicketConsumer(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new TicketConsumer(presenter);
  }

  @Override
  public void accept(Object ticket) {
    // A value that is not a FullTicket fails the cast with ClassCastException.
    TicketDetailsPresenter.access$1500(this.target, (FullTicket) ticket);
  }
}
