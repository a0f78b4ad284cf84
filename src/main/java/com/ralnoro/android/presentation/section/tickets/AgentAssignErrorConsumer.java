/*
 * Adapts an RxJava error callback to the presenter: it keeps the presenter and a ticket count
 * given at creation and passes both, with the received error, to onAgentError.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

/**
 * Error handler for agent assignment. It reports the selection size to the view.
 */
final class AgentAssignErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;
    /**
     * In assignAgent this is the size of the whole selection, including tickets skipped because
     * they already had the agent.
     */
    private final int ticketsCount;

    private AgentAssignErrorConsumer(TicketListPresenter presenter, int ticketsCount) {
        this.presenter = presenter;
        this.ticketsCount = ticketsCount;
    }

    public static Consumer create(TicketListPresenter presenter, int ticketsCount) {
        return new AgentAssignErrorConsumer(presenter, ticketsCount);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        presenter.onAgentError(ticketsCount, (Throwable) throwable);
    }
}
