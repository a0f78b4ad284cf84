package com.ralnoro.android.presentation.section.tickets;

import java.util.List;

/**
 * Diff rules: two items are the same when their ticket ids match. Contents are equal when the
 * ticket, subject, highlight and selection match. A change in selection alone gives a
 * partial-update payload.
 */
public class TicketDiffCallback extends android.support.v7.util.DiffUtil.Callback {
    private final List<TicketListItem> oldItems;
    private final List<TicketListItem> newItems;

    public TicketDiffCallback(List<TicketListItem> oldItems, List<TicketListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list is counted as empty.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TicketListItem oldItem = oldItems.get(oldItemPosition);
        TicketListItem newItem = newItems.get(newItemPosition);
        // Ids are compared with ==, so the result depends on the type id() returns.
        return oldItem.ticket.ticket().id() == newItem.ticket.ticket().id();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TicketListItem oldItem = oldItems.get(oldItemPosition);
        TicketListItem newItem = newItems.get(newItemPosition);
        // Selection is compared here so that a selection change goes through the payload instead
        // of a full rebind.
        return oldItem.ticket.equals(newItem.ticket)
                && oldItem.subject.equals(newItem.subject)
                && oldItem.highlighted == newItem.highlighted
                && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object change = null;
        TicketListItem oldItem = oldItems.get(oldItemPosition);
        TicketListItem newItem = newItems.get(newItemPosition);
        if (oldItem.isSelected() != newItem.isSelected()) {
            // With no payload (null), the row gets a full rebind.
            change = TicketAdapter.CHANGE_PAYLOAD;
        }
        return change;
    }
}
