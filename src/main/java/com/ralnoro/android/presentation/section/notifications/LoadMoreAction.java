package com.ralnoro.android.presentation.section.notifications;

import io.a.d.a_2;

/**
 * Action that calls onLoadMoreFinished on the presenter when loading more completes.
 */
final class LoadMoreAction implements a_2 {
	private final NotificationsPresenter presenter;

	private LoadMoreAction(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static a_2 create(NotificationsPresenter presenter) {
		return new LoadMoreAction(presenter);
	}

	@Override
	public void a() throws Exception {
		presenter.onLoadMoreFinished();
	}
}
