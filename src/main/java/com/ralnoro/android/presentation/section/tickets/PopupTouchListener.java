/*
 * Touch interceptor for the add popup that returns whatever onPopupTouch decides. That method
 * dismisses the popup and consumes outside touches, and returns false for every other touch.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {

	private final TicketsFragment fragment;

	private PopupTouchListener(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnTouchListener create(TicketsFragment fragment) {
		return new PopupTouchListener(fragment);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return fragment.onPopupTouch(v, event);
	}
}
