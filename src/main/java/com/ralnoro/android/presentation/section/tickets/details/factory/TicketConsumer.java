/*
 * An RxJava Consumer that casts each emitted object to FullTicket and passes it to onTicketLoaded
 * on the TicketDetailsDependencies given to create. Any other type throws ClassCastException at
 * the cast.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

final class TicketConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private TicketConsumer(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new TicketConsumer(presenter);
  }

  @Override
  public void accept(Object ticket) throws Exception {
    this.target.onTicketLoaded((FullTicket) ticket);
  }
}
