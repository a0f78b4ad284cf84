package com.ralnoro.android.presentation.section.tickets.filters;

/**
 * Runs on subscribing to an already running request, so the list is rebuilt from data already
 * held.
 */
final class RefreshStartConsumer implements io.a.d.f_2 {


    private final TicketFiltersPresenter presenter;

    private RefreshStartConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.f_2 create(TicketFiltersPresenter presenter) {
        return new RefreshStartConsumer(
                presenter
        );
    }

    @Override
    public void a(Object obj) throws Exception {
        presenter.onRefreshStarted((io.a.b.b_2) obj);
    }
}
