/*
 * A raw RxJava Consumer that hands each value it receives to the presenter's onLoadError. A value
 * that is not a Throwable fails with ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class ErrorConsumer implements io.reactivex.functions.Consumer {

	private final TicketDetailsPresenter presenter;

	private ErrorConsumer(TicketDetailsPresenter presenter) {
		this.presenter = presenter;
	}

	public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
		return new ErrorConsumer(presenter);
	}

	@Override
	public void accept(Object value) throws Exception {
		presenter.onLoadError((Throwable) value);
	}
}
