/*
 * Assigns a list of tickets to an agent by applying a macro on the server. It first writes the new
 * agent into the local ticket pager, and on failure the tickets read before that change go to an
 * ErrorConsumer built with this assigner. Tasks are kept in a KeyValueStore under a key made from
 * the class name and the ordered ids. A repeat call with the same id list gets the stored
 * Completable.
 */
package com.ralnoro.android.domain.loaders;

import android.annotation.SuppressLint;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.person.Person;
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

public class TicketAgentAssigner extends BaseHelpdeskSource {

	private final KeyValueStore runningTasks;
	private final TicketPager ticketStore;
	private final ApplyMacroUseCase ticketSource;

	public TicketAgentAssigner(Syncer syncer, Loader loader,
							   KeyValueStore runningTasks,
							   TicketPager ticketStore,
							   ApplyMacroUseCase ticketSource) {
		super(syncer, loader);
		this.runningTasks = runningTasks;
		this.ticketStore = ticketStore;
		this.ticketSource = ticketSource;
	}

	public Completable assignTickets(List<Integer> ids, Person person, long timeout, TimeUnit unit) {
		// getRunningTask only looks the stored task up, so every call with the same ids gets it back
		// while it runs.
		Completable result = getRunningTask(ids);

		if (result != null) {
			Logger.info(getClass().getSimpleName() + " already executing. Return running completable");
		} else {
			final String cacheKey = buildKey(ids);
			// assignTicketsRemote runs its local update loop here, when the Completable is built,
			// not when it is subscribed.
			result = runningTasks.store(cacheKey, assignTicketsRemote(timeout, unit, person, ids));
		}

		return result;
	}

	@SuppressLint("UseSparseArrays")
	private Completable assignTicketsRemote(long timeout, TimeUnit unit, Person agent, List<Integer> ticketIds) {
		final int agentId = agent.id();
		// The HashSet removes duplicate ids for the local filter, while the macro below still
		// receives the original list.
		final Set<Integer> idSet = new HashSet<>(ticketIds);
		final List<FullTicket> rollbackTickets = ticketStore.filterTickets(TicketIdFilter.create(idSet));

		// Update locally first; the original tickets are restored if the request fails
		for (FullTicket dirtyTicket : rollbackTickets) {
			final Ticket ticket = dirtyTicket.ticket().withAgent(agentId);
			ticketStore.setTicket(dirtyTicket.withTicket(ticket));
		}

		final Macro.MacroBuilder builder = Macro.builder().setIds(ticketIds);
		final Macro.MacroAssignment assignParams = Macro.MacroAssignment.ofAgent(agentId);
		builder.paramsBuilder().setAssign(assignParams);

		// doOnError does not swallow the failure, so subscribers still receive the error after the
		// rollback hook runs.
		return ticketSource.applyMacro("tickets", builder.build(), timeout, unit)
				.doOnError(ErrorConsumer.create(this, rollbackTickets));
	}

	@SuppressWarnings("WeakerAccess")
	static boolean containsTicket(Set<Integer> idSet, FullTicket dirtyTicket) {
		// Returns true when the ticket's id is in idSet.
		return idSet.contains(dirtyTicket.ticket().id());
	}

	@SuppressWarnings("WeakerAccess")
	final void restoreTickets(List<FullTicket> tickets, Throwable error) throws Exception {
		// Each ticket is written back as it was captured before the local change. The error value
		// is not consulted.
		for (FullTicket dirtyTicket : tickets) {
			ticketStore.setTicket(dirtyTicket);
		}
	}

	private void requireIds(List<Integer> ids) {
		// An empty list is rejected here, so both assignTickets and getRunningTask throw
		// IllegalArgumentException before touching the task store.
		if (ids.isEmpty()) {
			throw new IllegalArgumentException("Can't build key without ids");
		}
	}

	private String buildKey(List<Integer> ids) {
		requireIds(ids);

		// Example: ids [7, 3, 12] give "<class name>_ids[7,3,12]". The key keeps list order, so
		// [3, 7] and [7, 3] map to different tasks.
		final StringBuilder result = new StringBuilder(getClass().getName());
		result.append("_");
		result.append("ids[");

		final int lastIndex = ids.size() - 1;

		for (int i = 0; i <= lastIndex; i++) {
			// A comma goes before every id except the first.
			if (i > 0) {
				result.append(",");
			}

			result.append(ids.get(i));
		}

		result.append("]");
		return result.toString();
	}

	public Completable getRunningTask(List<Integer> ids) {
		requireIds(ids);
		return runningTasks.getCompletable(buildKey(ids));
	}
}
