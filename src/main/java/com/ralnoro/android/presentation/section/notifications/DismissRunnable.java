/*
 * Delayed task the adapter posts after a swipe; when it runs, it removes the given alert through
 * the adapter's dismissAlert, unless it was taken off the handler first.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.entity.notification.AgentAlert;

final class DismissRunnable implements Runnable {
	private final NotificationListAdapter activity;
	private final AgentAlert alert;

	private DismissRunnable(NotificationListAdapter activity, AgentAlert alert) {
		this.activity = activity;
		this.alert = alert;
	}

	public static Runnable create(NotificationListAdapter activity, AgentAlert alert) {
		return new DismissRunnable(activity, alert);
	}

	@Override
	public void run() {
		activity.dismissAlert(alert);
	}
}
