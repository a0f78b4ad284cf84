/*
 * Error callback for TicketCcAction.assignCc. It keeps the ticket that was cached before the CC
 * change and, on error, passes it with the Throwable to onError, which writes it back unless it is
 * NO_INSTANCE.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final  class TicketCcErrorHandler implements Consumer {
	private final TicketCcAction action;

	private final FullTicket ticket;

	private TicketCcErrorHandler(TicketCcAction action, FullTicket ticket) {
		super();
		this.action = action;
		this.ticket = ticket;
	}

	public static Consumer create(TicketCcAction action, FullTicket ticket) {
		return new TicketCcErrorHandler(action, ticket);
	}

	@Override
	public void accept(Object x0) {
		try {
			action.onError(ticket, (Throwable) x0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
