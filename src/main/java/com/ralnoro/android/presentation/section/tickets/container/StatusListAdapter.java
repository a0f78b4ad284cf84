/*
 * Adapter for the fixed status rows of the mass-actions list. A tap collapses the fragment's
 * search panel, then passes the tapped Ticket.Status to the fragment's statusListener if one is
 * set.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;

class StatusListAdapter extends BaseListAdapter<Ticket.Status> {
  final TicketContainerFragment fragment;

  StatusListAdapter(TicketContainerFragment fragment) {
    this.fragment = fragment;
  }

  @Override protected int resolveViewType(int position) {
    // Every status uses the same layout, so there is only one view type.
    return R.layout.mass_action_status_list_item;
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
    holder.itemView.setOnClickListener(view -> onStatusItemClicked(holder, view));
    return holder;
  }

  void onStatusItemClicked(BindingViewHolder holder, View view) {
    // A stale holder has NO_POSITION, and the tap is ignored instead of reading a wrong item.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    // The list is collapsed even when no listener is set.
    fragment.updateSearchLayout(false, false, ViewGroup.LayoutParams.WRAP_CONTENT);
    if (fragment.statusListener != null) {
      Ticket.Status status = getItem(holder.getAdapterPosition());
      fragment.statusListener.onStatusSelected(status);
    }
  }
}
