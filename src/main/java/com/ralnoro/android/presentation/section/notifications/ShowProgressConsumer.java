package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapter that passes a subscription to the presenter's onDismissAllStarted; the argument must be a Disposable.
 */
final class ShowProgressConsumer implements Consumer {
	private final NotificationsPresenter presenter;

	private ShowProgressConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(NotificationsPresenter presenter) {
		return new ShowProgressConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.onDismissAllStarted((Disposable) o);
	}
}
