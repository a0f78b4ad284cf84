/*
 * Shared stateless completion callback for the batch ticket load; running it only calls the
 * presenter's static no-op ignoreBulkCompletion, so one instance serves every request.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Action;

final class IgnoreBulkAction implements Action {
    private static final IgnoreBulkAction INSTANCE = new IgnoreBulkAction();

    private IgnoreBulkAction() {
        //hide
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        TicketListPresenter.ignoreBulkCompletion();
    }
}
