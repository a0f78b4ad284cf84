package com.ralnoro.android.presentation.section.notifications;

import io.a.d.f_2;

/**
 * Passes a Throwable to onDismissError, not onLoadError, despite the class name.
 */
final class LoadErrorConsumer implements f_2 {
	private final NotificationsPresenter presenter;

	private LoadErrorConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static f_2 create(NotificationsPresenter presenter) {
		return new LoadErrorConsumer(presenter);
	}

	@Override
	public void a(Object o) throws Exception {
		presenter.onDismissError((Throwable) o);
	}
}
