/*
 * Error callback that passes the list captured at creation, together with the Throwable it
 * receives, to restoreTickets on the given TicketAgentAssigner.
 */
package com.ralnoro.android.domain.loaders;

import java.util.List;

import io.reactivex.functions.Consumer;

final  class ErrorConsumer implements Consumer {
	private final TicketAgentAssigner action;

	private final List items;

	private ErrorConsumer(TicketAgentAssigner action, List items) {
		super();
		this.action = action;
		this.items = items;
	}

	public static Consumer create(TicketAgentAssigner action, List items) {
		return new ErrorConsumer(action, items);
	}

	@Override
	public void accept(Object x0) {
		try {
			action.restoreTickets(items, (Throwable) x0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
