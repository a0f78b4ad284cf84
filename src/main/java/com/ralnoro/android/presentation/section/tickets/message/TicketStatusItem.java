package com.ralnoro.android.presentation.section.tickets.message;

import android.databinding.BaseObservable;

import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.FormatUtils;

/**
 * One ticket status offered by the reply screen, in its status dropdown and as its "Set status"
 * chip. The label is the status value in title case, so "awaiting_agent" shows as "Awaiting
 * Agent".
 */
public class TicketStatusItem extends BaseObservable {

    public final Ticket.Status status;

    public TicketStatusItem(Ticket.Status status) {
        this.status = status;
    }

    public String getStatusLabel() {
        // The status and its value must be non-null. Underscores become spaces first so that each
        // word is cased on its own.
        return FormatUtils.toTitleCase(status.value.replace("_", " "));
    }
}
