/*
 * Adapts a page-load failure to the RxJava Consumer interface. accept casts the received object to
 * Throwable and passes it, with the request id captured at creation, to the presenter's
 * onLoadPageError.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketsIndexedErrorConsumer implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(java.lang.Object error) throws Exception
    {
        this.presenter.onLoadPageError(this.requestId, ((java.lang.Throwable)error));
        return;
    }

    private TicketsIndexedErrorConsumer(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter, int requestId)
    {
        this.presenter = presenter;
        this.requestId = requestId;
        return;
    }

    /**
     * Instances come only from this factory, as the constructor is private.
     */
    public static io.reactivex.functions.Consumer create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter, int requestId)
    {
        return new TicketsIndexedErrorConsumer(presenter, requestId);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
    private final int requestId;
}
