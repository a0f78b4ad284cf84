/*
 * Sends one update built from three maps, named message body, groups and ticket, through
 * updateTicket. It uses a timeout and the same io and main scheduler split as the other ticket
 * actions, and touches no local cache.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketFieldsMultiAction extends BaseHelpdeskSource {
	private final TicketRepository api;

	public TicketFieldsMultiAction(Syncer connector,
								   Loader responseCache,
								   TicketRepository api)  {
		super(connector, responseCache);
		this.api = api;
	}

	public Completable updateMultipleFields(int ticketId,
									Map<String, Object> messageBody,
									Map<String, Object> groups,
									Map<String, Object> ticket,
									long timeout,
									TimeUnit units) {
		// A request slower than timeout fails with a TimeoutException on the io scheduler instead
		// of completing.
		Completable b = api.updateTicket(ticketId, messageBody, groups, ticket)
				.timeout(timeout, units, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
		return b;
	}
}
