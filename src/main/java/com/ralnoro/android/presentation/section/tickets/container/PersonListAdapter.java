/*
 * Adapter for the people rows of the mass-actions list. Each row's view type is the item's own
 * layout. A tap collapses the fragment's search panel, then hands the tapped person to the
 * fragment's personListener if one is set.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

class PersonListAdapter extends LoadingFooterAdapter<PersonItem> {
  final TicketContainerFragment fragment;

  PersonListAdapter(TicketContainerFragment fragment) {
    this.fragment = fragment;
  }

  @Override protected int resolveViewType(int position) {
    return getItem(position).getItemLayout();
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
    // The listener is attached once per holder and reads the adapter position at click time, so a
    // recycled holder reports its current row.
    holder.itemView.setOnClickListener(view -> onPersonItemClicked(holder, view));
    return holder;
  }

  private void onPersonItemClicked(BindingViewHolder holder, View view) {
    // NO_POSITION means the row is gone or the adapter is mid-update, so the tap is dropped.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    fragment.updateSearchLayout(false, false, ViewGroup.LayoutParams.WRAP_CONTENT);
    if (fragment.personListener != null) {
      PersonItem item = getItem(holder.getAdapterPosition());
      fragment.personListener.onPersonSelected(item.person);
    }
  }
}
