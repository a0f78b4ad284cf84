/*
 * Sends a map of ticket field changes through editTicketProperties with a timeout. The request
 * runs on the io scheduler and completion or error is delivered on the main one; no local cache is
 * touched.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketFieldsAction extends BaseHelpdeskSource {
	private final TicketRepository api;

	public TicketFieldsAction(Syncer connector,
							  Loader responseCache,
							  TicketRepository api)  {
		super(connector, responseCache);
		this.api = api;
	}

	public Completable updateFields(int ticketId,
							Map<String, Object> fieldsMap,
							long timeout,
							TimeUnit units) {
		// The timeout runs on the io scheduler and fails the Completable with a TimeoutException
		// when the request takes longer than timeout.
		Completable b = api.editTicketProperties(ticketId, fieldsMap)
				.timeout(timeout, units, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
		return b;
	}
}
