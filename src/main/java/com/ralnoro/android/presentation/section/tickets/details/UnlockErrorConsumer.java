/*
 * A raw RxJava Consumer holding its presenter; create is the only way to build one, since the
 * constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.functions.Consumer;

/**
 * Reports failures of the unlock request started by refreshTicket to onUnlockError.
 */
final class UnlockErrorConsumer implements Consumer {
    private final TicketDetailsPresenter presenter;

    private UnlockErrorConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketDetailsPresenter presenter){
        return new UnlockErrorConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The cast to Throwable is checked only at run time because the Consumer is raw.
        presenter.onUnlockError((Throwable) value);
    }
}
