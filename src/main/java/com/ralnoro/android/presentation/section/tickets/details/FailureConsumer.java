/*
 * A raw RxJava Consumer that casts each value it receives to Throwable and passes it to the
 * presenter's onLockedByError. A value of another type throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class FailureConsumer implements io.reactivex.functions.Consumer {

    private final TicketDetailsPresenter presenter;

    private FailureConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
        return new FailureConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onLockedByError((Throwable) value);
    }
}
