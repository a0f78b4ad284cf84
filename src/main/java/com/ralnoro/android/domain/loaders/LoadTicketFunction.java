/*
 * flatMap Function for FullTicketLoader's disk-if-exists mode. It captures the ticket id, fields
 * and timeout when created. For each ticket read from the pager it calls resolveTicket, which
 * re-emits the ticket unless it is FullTicket.NO_INSTANCE. In that case resolveTicket starts a
 * cloud request or joins the one already running.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class LoadTicketFunction implements Function {

  private final FullTicketLoader loader;
  private final int ticketId;
  private final List fields;
  private final long timeout;
  private final TimeUnit timeUnit;

  private LoadTicketFunction(FullTicketLoader loader, int ticketId, List fields, long timeout, TimeUnit timeUnit) {
    this.loader = loader;
    this.ticketId = ticketId;
    this.fields = fields;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }

  public static Function create(FullTicketLoader loader, int ticketId, List fields, long timeout, TimeUnit timeUnit) {
    return new LoadTicketFunction(loader, ticketId, fields, timeout, timeUnit);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return loader.resolveTicket(ticketId, fields, timeout, timeUnit, (FullTicket) o);
  }
}
