/*
 * An RxJava Action that calls the presenter's applyUnlock when it runs. It holds no state besides
 * the presenter reference.
 */
package com.ralnoro.android.presentation.section.tickets.details;

final class JobAction implements io.reactivex.functions.Action {

    private final TicketDetailsPresenter presenter;

    private JobAction(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Action create(TicketDetailsPresenter presenter) {
        return new JobAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.applyUnlock();
    }
}
