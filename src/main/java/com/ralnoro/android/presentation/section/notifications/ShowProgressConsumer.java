package com.ralnoro.android.presentation.section.notifications;

import io.a.b.b_2;
import io.a.d.f_2;

/**
 * Adapter that passes a subscription to the presenter's showProgress; the argument must be a b_2.
 */
final class ShowProgressConsumer implements f_2 {
	private final NotificationsPresenter presenter;

	private ShowProgressConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static f_2 create(NotificationsPresenter presenter) {
		return new ShowProgressConsumer(presenter);
	}

	@Override
	public void a(Object o) throws Exception {
		presenter.showProgress((b_2) o);
	}
}
