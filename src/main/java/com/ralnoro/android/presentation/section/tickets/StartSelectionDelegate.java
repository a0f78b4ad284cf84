/*
 * Adapter callback that enters selection mode: the fragment first toggles the item's selection and
 * then switches the shared selection state on.
 */
package com.ralnoro.android.presentation.section.tickets;

final class StartSelectionDelegate implements TicketAdapter.OnStartSelectionListener {

	private final TicketsFragment fragment;

	private StartSelectionDelegate(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static TicketAdapter.OnStartSelectionListener create(TicketsFragment fragment) {
		return new StartSelectionDelegate(fragment);
	}

	@Override
	public void onStartSelection(final TicketListItem item) {
		fragment.startSelection(item);
	}
}
