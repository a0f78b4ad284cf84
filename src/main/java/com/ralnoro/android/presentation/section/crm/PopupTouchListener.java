/*
 * Touch interceptor for the add popup that keeps the fragment and forwards each touch to
 * handlePopupTouch, whose return value decides whether the event is consumed.
 */
package com.ralnoro.android.presentation.section.crm;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {

	private final CrmContainerFragment fragment;

	private PopupTouchListener(CrmContainerFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnTouchListener create(CrmContainerFragment fragment) {
		return new PopupTouchListener(fragment);
	}

	@Override public boolean onTouch(View view, MotionEvent event) {
		return fragment.handlePopupTouch(view, event);
	}
}
