/*
 * Stateless success callback for rejoining a page load that is already running; each emitted page
 * goes to the static no-op onPageComplete, because the view is republished from the repository
 * when the stream completes.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class PageLoadedConsumer implements Consumer {
    private static final PageLoadedConsumer INSTANCE = new PageLoadedConsumer();

    private PageLoadedConsumer() {
        //hide
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object page) throws Exception {
        TicketListPresenter.onPageComplete((PaginableList<FullTicket>) page);
    }
}
