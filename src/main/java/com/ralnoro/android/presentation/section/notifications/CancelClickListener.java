/*
 * Click handler for an item's unread badge that forwards the holder and the clicked view to the
 * adapter's onCancelClick, which undoes a pending swipe dismissal.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class CancelClickListener implements View.OnClickListener {
	private final BindingViewHolder holder;
	private final NotificationListAdapter activity;

	private CancelClickListener(
			NotificationListAdapter activity,
			BindingViewHolder holder
	) {
		this.activity = activity;
		this.holder = holder;
	}

	public static View.OnClickListener create(
			NotificationListAdapter activity,
			BindingViewHolder holder
	) {
		return new CancelClickListener(activity, holder);
	}

	@Override
	public void onClick(View v) {
		// The holder is passed instead of a position, so the adapter reads the current position at
		// click time.
		activity.onCancelClick(holder, v);
	}
}
