/*
 * Item-click listener for an ItemClickAdapter that passes the activity and the clicked item to the
 * static CreateMessageActivity.access$1500.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import com.ralnoro.android.presentation.list.ItemClickAdapter;

final class RelayResultAccess1500 implements ItemClickAdapter.OnItemClickListener {
    private final CreateMessageActivity activity;
    private RelayResultAccess1500(CreateMessageActivity activity) {
        this.activity = activity;
    }
    public static ItemClickAdapter.OnItemClickListener create(CreateMessageActivity activity) {
        return new RelayResultAccess1500(activity);
    }
    @Override 
    public void onItemClick(final Object item) {
        // The item arrives as Object and is cast to TicketStatusItem, so an item of another type
        // throws ClassCastException here.
        CreateMessageActivity.access$1500(activity, (TicketStatusItem) item);
    }
}
