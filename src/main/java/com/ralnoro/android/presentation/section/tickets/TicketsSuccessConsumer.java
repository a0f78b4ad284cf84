package com.ralnoro.android.presentation.section.tickets;

/**
 * Subscription callback that passes the agent subscription handle to the presenter.
 */
final class TicketsSuccessConsumer implements io.a.d.f_2
{
    @Override
    public void a(java.lang.Object disposable) 
    {
        // The handle is kept by the presenter so the subscription can be disposed of later.
        this.presenter.onAgentSubscribe(((io.a.b.b_2)disposable));
        return;
    }

    private TicketsSuccessConsumer(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        this.presenter = presenter;
        return;
    }

    public static io.a.d.f_2 create(com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter)
    {
        return new TicketsSuccessConsumer(presenter);
    }

    private final com.ralnoro.android.presentation.section.tickets.TicketListPresenter presenter;
}
