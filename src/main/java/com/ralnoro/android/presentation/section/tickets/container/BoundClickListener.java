/*
 * Forwards a click to the TicketsAdapter together with the BindingViewHolder the listener was
 * created for, so the adapter's onItemClicked learns which row was clicked and which view received
 * the click.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class BoundClickListener implements View.OnClickListener {

    private final TicketsAdapter owner;
    private final BindingViewHolder handler;

    private BoundClickListener(TicketsAdapter owner, BindingViewHolder handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public static View.OnClickListener create(TicketsAdapter owner, BindingViewHolder handler) {
        return new BoundClickListener(owner, handler);
    }

    @Override public void onClick(View view) {
        this.owner.onItemClicked(handler, view);
    }

}
