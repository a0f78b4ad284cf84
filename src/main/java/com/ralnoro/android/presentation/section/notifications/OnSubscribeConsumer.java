package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapter that passes a subscription to onRefreshSubscribed; the argument must be a Disposable.
 */
final class OnSubscribeConsumer implements Consumer {
	private final NotificationsPresenter presenter;

	private OnSubscribeConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(NotificationsPresenter presenter) {
		return new OnSubscribeConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.onRefreshSubscribed((Disposable) o);
	}
}
