/*
 * An RxJava Consumer bound at creation to one TicketDetailsDependencies and one FullTicket. Each
 * Disposable it receives is passed together with that fixed ticket to cacheTicket, so every
 * instance always reports the same ticket.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

final class TicketResultConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private final FullTicket ticket;

  private TicketResultConsumer(TicketDetailsDependencies presenter, FullTicket ticket) {
    this.target = presenter;
    // A null ticket is stored as is and later handed to cacheTicket unchanged.
    this.ticket = ticket;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter, FullTicket ticket) {
    return new TicketResultConsumer(presenter, ticket);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    this.target.cacheTicket(this.ticket, (io.reactivex.disposables.Disposable) disposable);
  }
}
