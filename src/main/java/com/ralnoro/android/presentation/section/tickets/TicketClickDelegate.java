/*
 * Forwards adapter item clicks to onTicketClicked, which toggles selection while selection mode is
 * on and otherwise opens the ticket's details.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketClickDelegate implements TicketCallback {
	private final TicketsFragment fragment;

	private TicketClickDelegate(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static TicketCallback create(TicketsFragment fragment) {
		return new TicketClickDelegate(fragment);
	}

	@Override
	public void onTicket(final TicketListItem item) {
		fragment.onTicketClicked(item);
	}
}
