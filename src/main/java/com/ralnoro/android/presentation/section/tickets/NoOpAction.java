/*
 * Shared stateless completion callback for single-ticket status updates; the ticket is already
 * changed before the request, so completion only calls the static no-op ignoreCompletion.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
        //hide
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        TicketListPresenter.ignoreCompletion();
    }
}
