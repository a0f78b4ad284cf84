/*
 * Sets one status on several tickets through a "tickets" macro, reusing a pending update for the
 * same id list. updateStatus looks up a stored Completable keyed by the class name and the ids in
 * their given order. When none is found, buildStatusUpdate writes status-changed copies of the
 * cached tickets into the TicketPager at once and asks ApplyMacroUseCase to apply the macro. On
 * error, onError writes the previously fetched tickets back.
 */
package com.ralnoro.android.domain.loaders;

import android.annotation.SuppressLint;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase.Macro;
import com.ralnoro.android.domain.repository.TicketPager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class TicketStatusAction extends BaseHelpdeskSource {
	private final KeyValueStore cache;

	private final TicketPager ticketRepo;

	private final ApplyMacroUseCase jobQueue;

	public TicketStatusAction(Syncer connector,
							  Loader responseCache,
							  KeyValueStore cache,
							  TicketPager ticketRepo,
							  ApplyMacroUseCase jobQueue)  {
		super(connector, responseCache);
		this.cache = cache;
		this.ticketRepo = ticketRepo;
		this.jobQueue = jobQueue;
	}

	public Completable updateStatus(List<Integer> ids,
							Ticket.Status action,
							long timeout,
							TimeUnit units) {
		// findRunning throws IllegalArgumentException for an empty list, so in that case nothing
		// is cached or sent.
		Completable lock = findRunning(ids);

		if (lock != null) {
			Logger.info(getClass().getSimpleName()
					+ " already executing. Return running completable");
		} else {
			String key = buildKey(ids);
			lock = cache.store(key, buildStatusUpdate(timeout, units, action, ids));
		}
		return lock;
	}

	@SuppressLint("UseSparseArrays")
	private Completable buildStatusUpdate(long timeout,
								  TimeUnit units,
								  Ticket.Status action,
								  List<Integer> ids) {
		// Duplicates collapse here for filtering, while the macro below still receives ids
		// unchanged.
		Set<Integer> tickets = new HashSet<>(ids);
		final List<FullTicket> filteredTickets = ticketRepo.filterTickets(TicketFilter.create(tickets));

		// Only tickets returned by filterTickets are changed locally; every id still goes into the
		// macro.
		for (FullTicket it : filteredTickets) {
			Ticket t = it.ticket().withStatus(action.value);
			final FullTicket ticket = it.withTicket(t);
			ticketRepo.setTicket(ticket);
		}
		Macro.MacroBuilder builder = Macro.builder().setIds(ids);
		builder.paramsBuilder().setStatus(action.value);
		Macro macro = builder.build();

		final String entityName = "tickets";
		// On failure the cached tickets get their previous state back
		final Completable b = jobQueue.applyMacro(entityName,
				macro,
				timeout,
				units).doOnError(ErrorConsumer2.create(this, filteredTickets));
		return b;
	}

	// Filter used by TicketFilter: keeps tickets whose id is in the set
	static boolean containsTicket(Set set, FullTicket it) {
		// contains boxes the int id, so the Set must hold Integer values, as the HashSet built
		// from ids does.
		return set.contains(it.ticket().id());
	}

	final void onError(final List filteredTickets, final Throwable it) throws Exception {
		// Unchecked cast: an element that is not a FullTicket fails here with ClassCastException.
		for (FullTicket ticket : (List<FullTicket>) filteredTickets) {
			ticketRepo.setTicket(ticket);
		}
	}

	private void validateIds(List<Integer> ids) {
		// A null list throws NullPointerException here instead.
		if (ids.isEmpty()) {
			throw new IllegalArgumentException("Can't build key without ids");
		}
	}

	private String buildKey(List<Integer> ids) {
		validateIds(ids);

		StringBuilder keyBuilder = new StringBuilder(this.getClass().getName());
		keyBuilder.append("_");

		keyBuilder.append("ids[");
		// Example: ids [5, 7] give the class name followed by "_ids[5,7]". [7, 5] gives a
		// different key, so the same tickets in another order do not share a pending update.
		for (int i = 0; i < ids.size(); i++) {
			if (i > 0) {
				keyBuilder.append(",");
			}
			keyBuilder.append(ids.get(i));
		}
		keyBuilder.append("]");

		return keyBuilder.toString();
	}

	/**
	 * validateIds also runs inside buildKey, so it runs twice. The pending entry stays stored.
	 */
	public Completable findRunning(List<Integer> ids) {
		validateIds(ids);
		String key = buildKey(ids);
		return cache.getCompletable(key);
	}
}
