/*
 * Adds person-row clicks to the base LoadingFooterAdapter. Each row's view type is its item's
 * layout id, so only holders made for person_list_item get a click listener. A click looks up the
 * row by its current adapter position and hands its Person to the listener.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;

/**
 * Adapter whose rows are PersonItem plus the loading footer handled by the base class.
 */
class PeopleAdapter extends LoadingFooterAdapter<PersonItem> {

  private final OnPersonClickListener listener;

  PeopleAdapter(OnPersonClickListener listener) {
    this.listener = listener;
  }

  @Override protected int resolveViewType(int position) {
    return getItem(position).getItemLayout();
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
    // Only person rows take clicks, never the footer.
    if (viewType == R.layout.person_list_item && listener != null) {
      holder.itemView.setOnClickListener((view) -> onItemClicked(holder, view));
    }
    return holder;
  }

  /**
   * Reads the position at click time rather than bind time; NO_POSITION means the row was removed
   * or its update is still pending, so the click is dropped.
   */
  private void onItemClicked(BindingViewHolder holder, View view) {
    int position = holder.getAdapterPosition();
    if (position != RecyclerView.NO_POSITION) {
      listener.onPersonClick(getItem(position).person);
    }
  }

  interface OnPersonClickListener {

    void onPersonClick(Person person);

  }

}
