/*
 * Error callback for a rejoined page load: the failure goes to onTicketsError, which shows the
 * load error, clears the refreshing flag and republishes whatever tickets are cached.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

final class ResubscribeErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;

    private ResubscribeErrorConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketListPresenter presenter) {
        return new ResubscribeErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        presenter.onTicketsError((Throwable) throwable);
    }
}
