package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Action;

/**
 * Action that calls onLoadComplete on the presenter when the reload completes.
 */
final class ReloadAction implements Action {
	private final NotificationsPresenter presenter;

	private ReloadAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(NotificationsPresenter presenter) {
		return new ReloadAction(presenter);
	}

	@Override
	public void run() throws Exception {
		presenter.onLoadComplete();
	}
}
