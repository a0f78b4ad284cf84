/*
 * Single-method callback that receives one ticket list item.
 */
package com.ralnoro.android.presentation.section.tickets;

public interface TicketCallback {
    void onTicket(TicketListItem item);
}
