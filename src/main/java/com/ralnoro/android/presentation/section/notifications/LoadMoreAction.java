package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Action;

/**
 * Action that calls onLoadMoreFinished on the presenter when loading more completes.
 */
final class LoadMoreAction implements Action {
	private final NotificationsPresenter presenter;

	private LoadMoreAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(NotificationsPresenter presenter) {
		return new LoadMoreAction(presenter);
	}

	@Override
	public void run() throws Exception {
		presenter.onLoadMoreFinished();
	}
}
