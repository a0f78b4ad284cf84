/*
 * Error callback for page requests started by fetchPage; the failure goes to onTicketsError, which
 * shows the load error and republishes cached tickets with refreshing cleared.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

final class TicketsErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;

    private TicketsErrorConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketListPresenter presenter) {
        return new TicketsErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        presenter.onTicketsError((Throwable) throwable);
    }
}
