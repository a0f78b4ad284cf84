package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.functions.Consumer;

/**
 * Despite its name, it reports failures of the unlock request started by refreshTicket to
 * onUnlockError.
 */
final class LoadErrorConsumer implements Consumer {
    private final TicketDetailsPresenter presenter;

    private LoadErrorConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketDetailsPresenter presenter){
        return new LoadErrorConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The value must be a Throwable; RxJava only sends errors to this consumer.
        presenter.onUnlockError((Throwable) value);
    }
}
