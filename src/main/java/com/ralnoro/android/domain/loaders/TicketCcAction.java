/*
 * Updates the CC list of a ticket optimistically. The cached FullTicket is swapped for a copy with
 * the new CC persons before the request goes out. If assignTicketLabels fails,
 * TicketCcErrorHandler calls onError to put the earlier cached ticket back.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketCcAction extends BaseHelpdeskSource {
	private final TicketRepository api;
	private final TicketPager cache;

	public TicketCcAction(Syncer connector,
						  Loader responseCache,
						  TicketRepository api,
						  TicketPager cache)  {
		super(connector, responseCache);
		this.api = api;
		this.cache = cache;
	}

	public Completable assignCc(int ticketId,
						List<Person> ccPersons,
						long timeout,
						TimeUnit units) {
		// These cache writes happen when assignCc is called, not when the returned Completable is
		// subscribed.
		final FullTicket cachedTicket = cache.getTicket(ticketId);

		if (cachedTicket != FullTicket.NO_INSTANCE) {
			final FullTicket updated = cachedTicket.withCC(ccPersons);
			cache.setTicket(updated);
		}

		List<Integer> ccIds = new ArrayList<>();
		// A null list sends an empty id list.
		if(ccPersons != null) {
			for (Person p : ccPersons) {
				ccIds.add(p.id());
			}
		}

		final Completable b = api.assignTicketLabels(ticketId, ccIds).timeout(timeout, units, ioScheduler())
				.doOnError(TicketCcErrorHandler.create(this, cachedTicket))
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
		return b;
	}

	/**
	 * Skips the write when the lookup returned NO_INSTANCE, just as assignCc skipped its update in
	 * that case.
	 */
	final void onError(final FullTicket ticket, final Throwable it) throws Exception {
		if (ticket != FullTicket.NO_INSTANCE) {
			cache.setTicket(ticket);
		}
	}
}
