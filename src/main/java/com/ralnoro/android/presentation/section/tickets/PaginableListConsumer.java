/*
 * Stateless success callback for page requests made by fetchPage; each emitted page is discarded
 * by the static onPageLoaded, because the completion action republishes the list from the ticket
 * repository.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class PaginableListConsumer implements Consumer {
    private static final PaginableListConsumer INSTANCE = new PaginableListConsumer();

    private PaginableListConsumer() {
        //hide
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object page) throws Exception {
        TicketListPresenter.onPageLoaded((PaginableList<FullTicket>) page);
    }
}
