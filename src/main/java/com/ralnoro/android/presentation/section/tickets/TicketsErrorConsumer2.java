/*
 * Adapts a bulk-update failure to the RxJava Consumer interface. accept casts the received object
 * to Throwable and hands it to the presenter's onBulkUpdateError, together with the argument map
 * and request id fixed at creation.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketsErrorConsumer2 implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(java.lang.Object error) throws Exception
    {
        this.presenter.onBulkUpdateError(this.arguments, this.requestId, ((java.lang.Throwable)error));
        return;
    }

    private TicketsErrorConsumer2(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter, java.util.Map arguments, int requestId)
    {
        this.presenter = presenter;
        this.arguments = arguments;
        this.requestId = requestId;
        return;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static io.reactivex.functions.Consumer create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter, java.util.Map arguments, int requestId)
    {
        return new TicketsErrorConsumer2(presenter, arguments, requestId);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
    private final java.util.Map arguments;
    private final int requestId;
}
