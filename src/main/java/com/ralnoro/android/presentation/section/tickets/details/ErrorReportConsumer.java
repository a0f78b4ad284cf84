/*
 * A raw RxJava Consumer that casts each value it receives to Throwable and hands it to the
 * presenter's onLockError. Any other type throws ClassCastException before the presenter is
 * reached.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class ErrorReportConsumer implements io.reactivex.functions.Consumer {

    private final TicketDetailsPresenter presenter;

    private ErrorReportConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
        return new ErrorReportConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onLockError((Throwable) value);
    }
}
