/*
 * An RxJava Action that calls the presenter's onLockSuccess when it runs. The throws clause lets
 * any exception from that call reach RxJava's error handling.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class CompletionAction implements io.reactivex.functions.Action {

    private final TicketDetailsPresenter presenter;

    private CompletionAction(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Action create(TicketDetailsPresenter presenter) {
        return new CompletionAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.onLockSuccess();
    }
}
