/*
 * Completion action for a page request started by fetchPage: it calls onRefreshEnd, which clears
 * the refreshing and dirty flags and republishes the tickets.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Action;

final class RefreshEndAction implements Action {
    private final TicketListPresenter presenter;

    private RefreshEndAction(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(TicketListPresenter presenter) {
        return new RefreshEndAction(presenter);
    }

    @Override
    public void run() {
        presenter.onRefreshEnd();
    }
}
