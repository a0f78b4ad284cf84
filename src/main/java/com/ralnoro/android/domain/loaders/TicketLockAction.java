/*
 * Sends closeTicket for a ticket after marking its cached copy as locked by no one. lockTicket
 * first looks in the KeyValueStore for a Completable stored under a key built from the class name
 * and ticket id, and builds a new one only when none is found. The new request writes the changed
 * copy into the TicketPager right away and puts the original back through TicketLockErrorHandler
 * if closeTicket fails. cancel evicts the stored entry for an id.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketLockAction extends BaseHelpdeskSource {
	private final TicketRepository ticketApi;

	private final KeyValueStore cache;

	private final TicketPager ticketCache;

	public TicketLockAction(Syncer connector,
							Loader responseCache,
							KeyValueStore cache,
							TicketRepository ticketApi,
							TicketPager ticketCache)  {
		super(connector, responseCache);
		this.cache = cache;
		this.ticketApi = ticketApi;
		this.ticketCache = ticketCache;
	}

	public Completable lockTicket(FullTicket ticket, long timeout, TimeUnit unit) {
		int ticketId = ticket.ticket().id();

		Completable lock = runningLock(ticketId);

		if (lock != null) {
			Logger.info(getClass().getSimpleName()
					+ " already executing. Return running completable");
		} else {
			String key = buildKey(ticketId);
			// The new Completable is stored under this id's key, where runningLock looks it up;
			// the caller receives whatever store returns.
			lock = cache.store(key, performLock(ticket, timeout, unit));
		}
		return lock;
	}

	private Completable performLock(FullTicket ticket, long timeout, TimeUnit unit) {
		int ticketId = ticket.ticket().id();

		Ticket t = ticket.ticket();
		Ticket taggedT = t.withLockedByAgent(null);

		// Clears the lock on both the Ticket and the FullTicket wrapper before caching the copy.
		FullTicket unlocked = ticket.withTicket(taggedT);
		unlocked = unlocked.withLockedBy(null);

		// This write happens when lockTicket is called, not when the Completable is subscribed.
		ticketCache.setTicket(unlocked);
		// On failure the original ticket is put back into the cache
		return ticketApi.closeTicket(ticketId).timeout(timeout,
						unit,
						ioScheduler())
				.doOnError(TicketLockErrorHandler.create(this, ticket))
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	final void onError(final FullTicket ticket, final Throwable it) throws Exception {
		ticketCache.setTicket(ticket);
	}

	private String buildKey(int ticketId) {
		// Example: ticket 42 gives the class name followed by "_#42". Because of getClass, a
		// subclass uses its own keys.
		return this.getClass().getName() + "_#" + ticketId;
	}

	public void cancel(int id) {
		// Uses the same key as lockTicket and runningLock, so the next lookup for this id no
		// longer sees the evicted entry.
		String key = buildKey(id);
		cache.evict(key);
	}

	/**
	 * Returns the stored entry, which stays stored, so calling this, or isLocked, keeps the pending
	 * marker.
	 */
	public Completable runningLock(int ticketId) {
		String key = buildKey(ticketId);
		return cache.getCompletable(key);
	}

	public boolean isLocked(int ticketId) {
		return runningLock(ticketId) != null;
	}
}
