/*
 * Error callback for a single ticket's status change that keeps what is needed to undo it: the
 * ticket as it was before the change and the list item updated in place. On failure
 * onStatusUpdateError restores both and reports the item to the view.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class StatusUpdateErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;
    private final FullTicket ticket;
    private final TicketListItem listItem;

    private StatusUpdateErrorConsumer(TicketListPresenter presenter, FullTicket ticket, TicketListItem listItem) {
        this.presenter = presenter;
        this.ticket = ticket;
        this.listItem = listItem;
    }

    public static Consumer create(TicketListPresenter presenter, FullTicket ticket, TicketListItem listItem) {
        return new StatusUpdateErrorConsumer(presenter, ticket, listItem);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        presenter.onStatusUpdateError(ticket, listItem, (Throwable) throwable);
    }
}
