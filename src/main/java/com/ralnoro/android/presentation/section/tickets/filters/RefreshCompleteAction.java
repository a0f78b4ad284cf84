/*
 * RxJava Action that runs when a filter-set stream completes. It calls onLoadComplete, which
 * clears the loading and refreshing flags and rebuilds the list. Both the fresh-request path and
 * the resubscribe path use it.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

final class RefreshCompleteAction implements io.reactivex.functions.Action {


    private final TicketFiltersPresenter presenter;

    private RefreshCompleteAction(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Action create(TicketFiltersPresenter presenter) {
        return new RefreshCompleteAction(
                presenter
        );
    }

    @Override
    public void run() {
        presenter.onLoadComplete();
    }
}
