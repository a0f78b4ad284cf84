/*
 * RxJava consumer that casts the received value to Throwable and passes it to the presenter's
 * onLoadError; any other value type fails with ClassCastException.
 */
package com.ralnoro.android.presentation.section.notifications;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
	private final NotificationsPresenter presenter;

	private ErrorConsumer(NotificationsPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(NotificationsPresenter presenter) {
		return new ErrorConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.onLoadError((Throwable) o);
	}
}
