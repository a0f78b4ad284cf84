/*
 * Completion callback for the agent-assignment request: when the stream finishes without error it
 * calls onAgentAssignEnd, which tells the view the agent changed.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Action;

final class FinishLoadingAction implements Action {
    private final TicketListPresenter presenter;

    private FinishLoadingAction(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(TicketListPresenter presenter) {
        return new FinishLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.onAgentAssignEnd();
    }
}
