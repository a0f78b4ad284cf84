/*
 * Subscription hook for rejoining a running page load; onFetchSubscribe ignores the disposable and
 * only republishes the cached tickets, so the view shows the load in progress as soon as it is
 * joined.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class StatusSubscribeConsumer implements Consumer {
    private final TicketListPresenter presenter;

    private StatusSubscribeConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketListPresenter presenter) {
        return new StatusSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.onFetchSubscribe((Disposable) disposable);
    }
}
