/*
 * Shows OrganizationListItem rows on top of the loading-footer adapter. Each item's layout id
 * serves as its view type, and taps on organization rows reach the listener as the wrapped
 * Organization.
 */
package com.ralnoro.android.presentation.section.organizations;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;

class OrganizationsAdapter extends LoadingFooterAdapter {

  private final OnOrganizationClickListener listener;

  OrganizationsAdapter(OnOrganizationClickListener listener) {
    this.listener = listener;
  }

  @Override protected int resolveViewType(int position) {
    OrganizationListItem item = (OrganizationListItem) getItem(position);
    return item.getItemLayout();
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
    // Only organization rows get a click handler, and none when the listener is null, so footer
    // rows do not respond to taps and onItemClicked never runs with a null listener.
    if (viewType == R.layout.organization_list_item && listener != null) {
      holder.itemView.setOnClickListener((view) -> onItemClicked(holder, view));
    }
    return holder;
  }

  private void onItemClicked(BindingViewHolder holder, View view) {
    // The position is read when the tap happens, not when the row is bound, because rows may have
    // moved since then; NO_POSITION means the holder no longer maps to an item, so the tap is
    // dropped.
    int position = holder.getAdapterPosition();
    if (position != RecyclerView.NO_POSITION) {
      OrganizationListItem item = (OrganizationListItem) getItem(position);
      listener.onOrganizationClick(item.organization);
    }
  }

  interface OnOrganizationClickListener {

    void onOrganizationClick(Organization organization);

  }

}
