/*
 * RxJava Consumer that runs when a resubscription starts. It casts the received subscription
 * Disposable and passes it to onRefreshStarted, which ignores it and redraws the list from the
 * current state.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

final class RefreshStartConsumer implements io.reactivex.functions.Consumer {


    private final TicketFiltersPresenter presenter;

    private RefreshStartConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketFiltersPresenter presenter) {
        return new RefreshStartConsumer(
                presenter
        );
    }

    @Override
    public void accept(Object obj) throws Exception {
        presenter.onRefreshStarted((io.reactivex.disposables.Disposable) obj);
    }
}
