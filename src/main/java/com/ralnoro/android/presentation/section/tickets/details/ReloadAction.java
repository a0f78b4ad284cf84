/*
 * An RxJava Action that calls the presenter's applyLock when it runs. It holds no state besides
 * the presenter reference.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class ReloadAction implements io.reactivex.functions.Action {

    private final TicketDetailsPresenter presenter;

    private ReloadAction(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Action create(TicketDetailsPresenter presenter) {
        return new ReloadAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.applyLock();
    }
}
