package com.ralnoro.android.presentation.section.notifications;

import io.a.d.f_2;

/**
 * Adapter that passes a Throwable to onLoadError; any other argument type fails the cast.
 */
final class ErrorConsumer implements f_2 {
	private final NotificationsPresenter presenter;

	private ErrorConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static f_2 create(NotificationsPresenter presenter) {
		return new ErrorConsumer(presenter);
	}

	@Override
	public void a(Object o) throws Exception {
		presenter.onLoadError((Throwable) o);
	}
}
