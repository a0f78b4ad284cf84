/*
 * Runs when a page request is subscribed and passes the disposable to onPageSubscribe, which
 * ignores it and republishes the cached tickets so the view shows the refresh state set just
 * before loading.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PageSubscribeConsumer implements Consumer {
    private final TicketListPresenter presenter;

    private PageSubscribeConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketListPresenter presenter) {
        return new PageSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.onPageSubscribe((Disposable) disposable);
    }
}
