/*
 * RxJava completion action that hands its stored person list to the presenter's showCc, which
 * passes it to the view; updateCc builds it with the newly assigned cc list.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.functions.Action;

import java.util.List;

final class ShowCcAction implements Action {

    private final TicketDetailsPresenter presenter;
    private final List list;

    private ShowCcAction(TicketDetailsPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static Action create(TicketDetailsPresenter presenter, List list){
        return new ShowCcAction(presenter, list);
    }

    @Override
    public void run() throws Exception {
        presenter.showCc(list);
    }
}
