/*
 * A raw RxJava Consumer that casts each value it receives to FullTicket and passes it to the
 * presenter's onTicketLoaded. A value of any other type throws ClassCastException before the
 * presenter is reached.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

final class TicketLoadedConsumer implements io.reactivex.functions.Consumer {

    private final TicketDetailsPresenter presenter;

    private TicketLoadedConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
        return new TicketLoadedConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onTicketLoaded((FullTicket) value);
    }
}
