/*
 * Click handler for a whole notification row that forwards the row's binding, its holder and the
 * clicked view to the adapter's onToggleClick. The binding lets the adapter read the pending flag
 * set at bind time. The holder gives the current position when the click happens.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.view.View;

import com.ralnoro.android.databinding.NotificationListItemBinding;
import com.ralnoro.android.presentation.list.BindingViewHolder;

final class ToggleClickListener implements View.OnClickListener {
	private final NotificationListItemBinding binding;
	private final NotificationListAdapter activity;
	private final BindingViewHolder holder;

	private ToggleClickListener(
			NotificationListAdapter activity,
			NotificationListItemBinding binding,
			BindingViewHolder holder
	) {
		this.activity = activity;
		this.binding = binding;
		this.holder = holder;
	}

	public static View.OnClickListener create(
			NotificationListAdapter activity,
			NotificationListItemBinding binding,
			BindingViewHolder holder
	) {
		return new ToggleClickListener(activity, binding, holder);
	}

	@Override
	public void onClick(View v) {
		activity.onToggleClick(binding, holder, v);
	}
}
