/*
 * Implements TicketCallback by sending each selected ticket item to SearchFragment.openTicket,
 * which starts the ticket details screen.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.presentation.section.tickets.TicketCallback;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;

final class TicketSelectionForwarder implements TicketCallback {

    private final SearchFragment fragment;

    private TicketSelectionForwarder( SearchFragment fragment ) {
        this.fragment = fragment;
    }

    public static TicketCallback create( SearchFragment fragment ) {
        return new TicketSelectionForwarder( fragment );
    }

    @Override
    public void onTicket( TicketListItem item ) {
        // Keeps a reference to the fragment for as long as the adapter holds this callback.
        fragment.openTicket( item );
    }
}
