package com.ralnoro.android.presentation.section.notifications;

import io.a.d.a_2;

/**
 * Action that calls the presenter's hideProgress when it runs; it takes no arguments.
 */
final class HideProgressAction implements a_2 {
	private final NotificationsPresenter presenter;

	private HideProgressAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static a_2 create(NotificationsPresenter presenter) {
		return new HideProgressAction(presenter);
	}

	@Override
	public void a() throws Exception {
		presenter.hideProgress();
	}
}
