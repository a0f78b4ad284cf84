/*
 * Forwards every click on the view it is attached to straight to the ticket details activity's
 * onEditClick, passing the clicked view along unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.view.View;

final class ActivityEditClickListener implements View.OnClickListener {

	private final TicketDetailsActivity activity;

	private ActivityEditClickListener(TicketDetailsActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(TicketDetailsActivity activity) {
		return new ActivityEditClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onEditClick(view);
	}
}
