/*
 * RxJava Consumer for the error path. It casts the received object to Throwable and passes it to
 * the presenter's onLoadError, which clears the loading flags, shows the error and redraws.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

final class FilterSetsErrorHandler implements io.reactivex.functions.Consumer {


    private final TicketFiltersPresenter presenter;

    private FilterSetsErrorHandler(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketFiltersPresenter presenter) {
        return new FilterSetsErrorHandler(
                presenter
        );
    }

    @Override
    public void accept(Object obj) {
        presenter.onLoadError((Throwable) obj);
    }
}
