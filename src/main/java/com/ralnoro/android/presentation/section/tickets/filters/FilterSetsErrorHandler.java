package com.ralnoro.android.presentation.section.tickets.filters;

/**
 * Sends filter-set load errors to the presenter, which clears the loading flags and shows the
 * error.
 */
final class FilterSetsErrorHandler implements io.a.d.f_2 {


    private final TicketFiltersPresenter presenter;

    private FilterSetsErrorHandler(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.f_2 create(TicketFiltersPresenter presenter) {
        return new FilterSetsErrorHandler(
                presenter
        );
    }

    @Override
    public void a(Object obj) {
        presenter.onLoadError((Throwable) obj);
    }
}
