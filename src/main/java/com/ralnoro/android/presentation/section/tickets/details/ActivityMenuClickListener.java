/*
 * Forwards every click on the view it is attached to straight to the ticket details activity's
 * onMenuClick, passing the clicked view along unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.view.View;

final class ActivityMenuClickListener implements View.OnClickListener {

	private final TicketDetailsActivity activity;

	private ActivityMenuClickListener(TicketDetailsActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(TicketDetailsActivity activity) {
		return new ActivityMenuClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onMenuClick(view);
	}
}
