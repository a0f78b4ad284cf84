package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

/**
 * Stores filter sets from a resubscribed running request. On its own it does not trigger a list
 * rebuild.
 */
final class FilterSetsResultConsumer implements io.a.d.f_2 {


    private final TicketFiltersPresenter presenter;

    private FilterSetsResultConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.f_2 create(TicketFiltersPresenter presenter) {
        return new FilterSetsResultConsumer(
                presenter
        );
    }

    @Override
    public void a(Object obj) throws Exception {
        presenter.setFilterSetsFromRunning((List) obj);
    }
}
