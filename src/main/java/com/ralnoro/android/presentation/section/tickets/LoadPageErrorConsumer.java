package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

/**
 * Error handler for agent assignment. Despite its name, it reports the selection size to the view.
 */
final class LoadPageErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;
    private final int ticketsCount;

    private LoadPageErrorConsumer(TicketListPresenter presenter, int ticketsCount) {
        this.presenter = presenter;
        this.ticketsCount = ticketsCount;
    }

    public static Consumer create(TicketListPresenter presenter, int ticketsCount) {
        return new LoadPageErrorConsumer(presenter, ticketsCount);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        presenter.onAgentError(ticketsCount, (Throwable) throwable);
    }
}
