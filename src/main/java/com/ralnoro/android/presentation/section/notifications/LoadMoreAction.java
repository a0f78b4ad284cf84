package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Action;

/**
 * Action that calls onItemsCleared on the presenter, which loads more when the list is empty.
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
		presenter.onItemsCleared();
	}
}
