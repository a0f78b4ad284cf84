/*
 * Posted to the swipe-refresh layout after each list load, so the refresh indicator is set from
 * the result's isShowRefreshing flag outside the load callback itself.
 */
package com.ralnoro.android.presentation.section.tickets;

final class ShowRefreshingRunnable implements Runnable {

	private final TicketsFragment fragment;

	private final TicketListResult result;

	private ShowRefreshingRunnable(TicketsFragment fragment, TicketListResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	public static Runnable create(TicketsFragment fragment, TicketListResult result) {
		return new ShowRefreshingRunnable(fragment, result);
	}

	@Override
	public void run() {
		fragment.showRefreshing(result);
	}
}
