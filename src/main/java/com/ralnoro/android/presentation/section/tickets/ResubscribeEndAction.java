/*
 * Completion action for a page load that was already running and has been rejoined; it ends the
 * same way as a fresh load, through onRefreshEnd.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Action;

final class ResubscribeEndAction implements Action {
    private final TicketListPresenter presenter;

    private ResubscribeEndAction(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(TicketListPresenter presenter) {
        return new ResubscribeEndAction(presenter);
    }

    @Override
    public void run() {
        presenter.onRefreshEnd();
    }
}
