package com.ralnoro.android.presentation.section.tickets.details;

/**
 * Reports a failed ticket action to the presenter; every value must be a Throwable.
 */
final class ErrorReportConsumer implements io.a.d.f_2 {

    private final TicketDetailsPresenter presenter;

    private ErrorReportConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.f_2 create(TicketDetailsPresenter presenter) {
        return new ErrorReportConsumer(presenter);
    }

    @Override
    public void a(Object value) {
        // Kept separate from onLoadError and onLockedByError so each kind of failure has its own
        // handler.
        presenter.onActionError((Throwable) value);
    }
}
