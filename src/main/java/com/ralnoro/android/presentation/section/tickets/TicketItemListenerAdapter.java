package com.ralnoro.android.presentation.section.tickets;

/**
 * Forwards a ticket's delete button from the adapter to the owning fragment.
 */
final class TicketItemListenerAdapter implements TicketAdapter.TicketItemListener {
    private final TicketsFragment owner;

    private TicketItemListenerAdapter(TicketsFragment fragment) {
        this.owner = fragment;
    }

    /**
     * A fresh listener per call, bound to the given fragment.
     */
    public static TicketAdapter.TicketItemListener create(TicketsFragment fragment) {
        return new TicketItemListenerAdapter(fragment);
    }

    @Override
    public void onTicketSelected(TicketListItem ticket) {
        owner.deleteTicket(ticket);
    }
}
