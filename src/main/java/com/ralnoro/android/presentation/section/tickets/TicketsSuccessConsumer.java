/*
 * Adapts the presenter's onAgentSubscribe to the RxJava Consumer interface. accept casts the
 * received object to a Disposable, throwing ClassCastException for any other type, and passes it
 * on.
 */
package com.ralnoro.android.presentation.section.tickets;

final class TicketsSuccessConsumer implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(java.lang.Object disposable) throws Exception
    {
        this.presenter.onAgentSubscribe(((io.reactivex.disposables.Disposable)disposable));
        return;
    }

    private TicketsSuccessConsumer(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        this.presenter = presenter;
        return;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static io.reactivex.functions.Consumer create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        return new TicketsSuccessConsumer(presenter);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
}
