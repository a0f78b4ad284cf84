/*
 * RxJava consumer that casts the received value to Disposable and hands it to the presenter's
 * onLoadSubscribed; any other type fails with ClassCastException.
 */
package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class TrackSubscriptionConsumer implements Consumer {
	private final NotificationsPresenter presenter;

	private TrackSubscriptionConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(NotificationsPresenter presenter) {
		return new TrackSubscriptionConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.onLoadSubscribed((Disposable) o);
	}
}
