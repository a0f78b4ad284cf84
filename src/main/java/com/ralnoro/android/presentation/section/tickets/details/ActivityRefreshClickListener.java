/*
 * Forwards every click on the view it is attached to straight to the ticket details activity's
 * onRefreshClick, passing the clicked view along unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.view.View;

final class ActivityRefreshClickListener implements View.OnClickListener {

	private final TicketDetailsActivity activity;

	private ActivityRefreshClickListener(TicketDetailsActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(TicketDetailsActivity activity) {
		return new ActivityRefreshClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onRefreshClick(view);
	}
}
