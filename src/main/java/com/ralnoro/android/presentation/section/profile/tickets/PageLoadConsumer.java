/*
 * Turns a loaded ticket page into a call to ProfileTicketsPresenter.onPageLoaded, carrying the
 * page value chosen when the request was made so the result is handled against that request.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

@SuppressWarnings("WeakerAccess")
final class PageLoadConsumer implements Consumer<PaginableList<FullTicket>> {
    private final ProfileTicketsPresenter presenter;
    /**
     * Fixed at creation: 0 makes the presenter replace its list, and any other value makes it
     * append.
     */
    private final int page;

    private PageLoadConsumer(ProfileTicketsPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    static Consumer<PaginableList<FullTicket>> create(ProfileTicketsPresenter presenter, int page) {
        return new PageLoadConsumer(presenter, page);
    }

    @Override
    public void accept(PaginableList<FullTicket> ticketPaginableList) throws Exception {
        presenter.onPageLoaded(page, ticketPaginableList);
    }
}
