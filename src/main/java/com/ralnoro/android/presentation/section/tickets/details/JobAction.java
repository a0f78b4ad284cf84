package com.ralnoro.android.presentation.section.tickets.details;

/**
 * A no-argument action that calls applyUnlock on the presenter each time it runs.
 */
final class JobAction implements io.a.d.a_2 {

    private final TicketDetailsPresenter presenter;

    private JobAction(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.a_2 create(TicketDetailsPresenter presenter) {
        return new JobAction(presenter);
    }

    @Override
    public void a() {
        presenter.applyUnlock();
    }
}
