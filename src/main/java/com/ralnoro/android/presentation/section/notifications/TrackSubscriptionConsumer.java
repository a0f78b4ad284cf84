package com.ralnoro.android.presentation.section.notifications;

import io.a.b.b_2;
import io.a.d.f_2;

/**
 * Adapter that passes the load subscription to onLoadSubscribed; the argument must be a b_2.
 */
final class TrackSubscriptionConsumer implements f_2 {
	private final NotificationsPresenter presenter;

	private TrackSubscriptionConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static f_2 create(NotificationsPresenter presenter) {
		return new TrackSubscriptionConsumer(presenter);
	}

	@Override
	public void a(Object o) throws Exception {
		presenter.onLoadSubscribed((b_2) o);
	}
}
