/*
 * RxJava consumer that casts the received value to Throwable and hands it to the presenter's
 * onDismissError; a non-Throwable value fails with ClassCastException.
 */
package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer {
	private final NotificationsPresenter presenter;

	private LoadErrorConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(NotificationsPresenter presenter) {
		return new LoadErrorConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.onDismissError((Throwable) o);
	}
}
