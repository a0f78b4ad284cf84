package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Action;

/**
 * Action that calls the presenter's onDismissAllCompleted when it runs; it takes no arguments.
 */
final class HideProgressAction implements Action {
	private final NotificationsPresenter presenter;

	private HideProgressAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(NotificationsPresenter presenter) {
		return new HideProgressAction(presenter);
	}

	@Override
	public void run() throws Exception {
		presenter.onDismissAllCompleted();
	}
}
