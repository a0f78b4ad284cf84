/*
 * Error callback for TicketLockAction. It keeps the FullTicket as it was before performLock cached
 * the unlocked copy and, on error, passes it with the Throwable to onError, which puts it back in
 * the ticket cache.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class TicketLockErrorHandler implements Consumer {
	private final TicketLockAction action;

	private final FullTicket ticket;

	private TicketLockErrorHandler(TicketLockAction action, FullTicket ticket) {
		super();
		this.action = action;
		this.ticket = ticket;
	}

	public static Consumer create(TicketLockAction action, FullTicket ticket) {
		return new TicketLockErrorHandler(action, ticket);
	}

	@Override
	public void accept(Object x0) {
		// Exceptions from onError escape unwrapped.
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
