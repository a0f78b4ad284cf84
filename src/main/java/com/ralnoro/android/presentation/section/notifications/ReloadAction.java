package com.ralnoro.android.presentation.section.notifications;

import io.a.d.a_2;

/**
 * Action that calls onReloadFinished on the presenter when the reload completes.
 */
final class ReloadAction implements a_2 {
	private final NotificationsPresenter presenter;

	private ReloadAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static a_2 create(NotificationsPresenter presenter) {
		return new ReloadAction(presenter);
	}

	@Override
	public void a() throws Exception {
		presenter.onReloadFinished();
	}
}
