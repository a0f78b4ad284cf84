/*
 * Adapts a presenter callback to the RxJava Consumer interface. accept casts the received object
 * to a Disposable, so any other type throws ClassCastException, and passes it to the presenter's
 * onStatusSubscribe.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketsLoadConsumer implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(java.lang.Object disposable) throws Exception
    {
        this.presenter.onStatusSubscribe(((io.reactivex.disposables.Disposable)disposable));
        return;
    }

    private TicketsLoadConsumer(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        this.presenter = presenter;
        return;
    }

    /**
     * Built only through this factory.
     */
    public static io.reactivex.functions.Consumer create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        return new TicketsLoadConsumer(presenter);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
}
