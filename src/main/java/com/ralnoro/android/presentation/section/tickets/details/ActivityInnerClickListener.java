/*
 * Ties one view holder to its owner when it is created. A click on any view in that row then
 * reaches owner.onHolderClick together with the holder it belongs to.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class ActivityInnerClickListener implements View.OnClickListener {

	private final TicketDetailsActivity.InnerClickOwner owner;
	/**
	 * This is fixed for each listener, so each holder needs its own listener; one listener shared
	 * across rows would report the wrong holder.
	 */
	private final BindingViewHolder handler;

	private ActivityInnerClickListener(TicketDetailsActivity.InnerClickOwner owner, BindingViewHolder handler) {
		this.owner = owner;
		this.handler = handler;
	}

	public static View.OnClickListener create(TicketDetailsActivity.InnerClickOwner owner, BindingViewHolder handler) {
		return new ActivityInnerClickListener(owner, handler);
	}

	@Override
	public void onClick(View view) {
		owner.onHolderClick(handler, view);
	}
}
