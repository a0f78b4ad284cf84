package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.ticket.Ticket;

/**
 * Per-item status change from the adapter, passed on with the chosen urgency to the presenter.
 */
final class StatusChangeDelegate implements TicketAdapter.OnStatusChangeListener {

	private final TicketsFragment fragment;

	private StatusChangeDelegate(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static TicketAdapter.OnStatusChangeListener create(TicketsFragment fragment) {
		return new StatusChangeDelegate(fragment);
	}

	@Override
	public void onStatusChange(TicketListItem item, Ticket.Status status, int urgency) {
		fragment.changeTicketStatus(item, status, urgency);
	}
}
