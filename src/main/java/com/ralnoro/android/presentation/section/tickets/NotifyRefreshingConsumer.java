/*
 * Passes each value of the search-enabled state stream to the presenter, which sets the view's
 * loading indicator from it; the presenter subscribes it once and keeps that subscription.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

final class NotifyRefreshingConsumer implements Consumer {
    private final TicketListPresenter presenter;

    private NotifyRefreshingConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketListPresenter presenter) {
        return new NotifyRefreshingConsumer(presenter);
    }

    @Override
    public void accept(Object refreshing) throws Exception {
        presenter.notifyRefreshing((Boolean) refreshing);
    }
}
