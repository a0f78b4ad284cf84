/*
 * Routes a click on the add popup's ticket entry to openCreateTicket, where the popup is dismissed
 * and the ticket creation screen is started from the view's context.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

final class CreateTicketClickListener implements View.OnClickListener {

    private final TicketsFragment fragment;

    private CreateTicketClickListener(TicketsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TicketsFragment fragment) {
        return new CreateTicketClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openCreateTicket(v);
    }
}
