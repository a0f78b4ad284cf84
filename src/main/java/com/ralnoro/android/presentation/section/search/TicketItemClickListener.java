/*
 * Sends a click on a ticket row's item layout to the adapter with the row's view holder, so the
 * adapter resolves the clicked ticket from the holder's position when the click happens.
 */
package com.ralnoro.android.presentation.section.search;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class TicketItemClickListener implements View.OnClickListener {

    private final SearchResultsAdapter adapter;
    private final BindingViewHolder viewHolder;

    private TicketItemClickListener( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        return new TicketItemClickListener( adapter, viewHolder );
    }

    @Override
    public void onClick( View view ) {
        // The view is passed on, but the adapter's ticket handler does not read it.
        adapter.onTicketClicked( viewHolder, view );
    }
}
