package com.ralnoro.android.presentation.section.tickets.details;

/**
 * A no-argument action that calls applyLock on the presenter each time it is invoked.
 */
final class ReloadAction implements io.a.d.a_2 {

    private final TicketDetailsPresenter presenter;

    private ReloadAction(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.a_2 create(TicketDetailsPresenter presenter) {
        return new ReloadAction(presenter);
    }

    @Override
    public void a() {
        // Nothing is passed in; the presenter works from its own state.
        presenter.applyLock();
    }
}
