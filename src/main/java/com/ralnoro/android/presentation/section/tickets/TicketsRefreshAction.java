/*
 * Adapts the presenter's onStatusChangeEnd to the RxJava Action interface, calling it with no
 * arguments whenever the action runs. Instances come only from the static factory because the
 * constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketsRefreshAction implements io.reactivex.functions.Action
{
    @Override
    public void run() throws Exception
    {
        this.presenter.onStatusChangeEnd();
        return;
    }

    private TicketsRefreshAction(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        this.presenter = presenter;
        return;
    }

    public static io.reactivex.functions.Action create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        return new TicketsRefreshAction(presenter);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
}
