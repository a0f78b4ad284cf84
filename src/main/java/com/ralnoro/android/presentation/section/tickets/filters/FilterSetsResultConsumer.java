/*
 * RxJava Consumer for the results of a request that was already running. It casts the emitted
 * value to a List and passes it to setFilterSetsFromRunning, which only replaces the stored filter
 * sets and does not redraw.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

final class FilterSetsResultConsumer implements io.reactivex.functions.Consumer {


    private final TicketFiltersPresenter presenter;

    private FilterSetsResultConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketFiltersPresenter presenter) {
        return new FilterSetsResultConsumer(
                presenter
        );
    }

    @Override
    public void accept(Object obj) throws Exception {
        presenter.setFilterSetsFromRunning((List) obj);
    }
}
