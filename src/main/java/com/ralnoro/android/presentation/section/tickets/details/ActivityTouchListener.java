/*
 * Passes each touch event on its view to the activity's onViewTouch and returns whatever that
 * method decides.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.view.MotionEvent;
import android.view.View;

final class ActivityTouchListener implements View.OnTouchListener {

	private final TicketDetailsActivity activity;

	private ActivityTouchListener(TicketDetailsActivity activity) {
		this.activity = activity;
	}

	public static View.OnTouchListener create(TicketDetailsActivity activity) {
		return new ActivityTouchListener(activity);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returning true tells Android the event is consumed, so the view's own onTouchEvent is
		// not called for it.
		return activity.onViewTouch(view, motionEvent);
	}
}
