/*
 * List adapter over ItemLayoutProvider rows whose view type is each row's own layout resource id.
 * Rows using the sort-by layout get a click handler that turns a tap into a TicketOrderItem and
 * reports it through SortSelectionListener.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

class TicketsAdapter extends BaseListAdapter {

    private final SortSelectionListener listener;

    TicketsAdapter(final List<ItemLayoutProvider> datasource, final SortSelectionListener listener) {
        super(datasource);
        this.listener = listener;
    }

    @Override
    protected int resolveViewType(final int position) {
        // Every item must be an ItemLayoutProvider. Its layout id doubles as the view type, so
        // onCreateViewHolder can compare viewType directly against layout resources.
        final ItemLayoutProvider item = (ItemLayoutProvider) getItem(position);

        return item.getItemLayout();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);

        if (viewType == R.layout.tickets_sort_by_list_item) {
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        }

        return holder;
    }

    void onItemClicked(final BindingViewHolder holder, final View v) {
        final int position = holder.getAdapterPosition();
        // A negative adapter position, meaning the holder currently has no position in the
        // adapter, ends the click without notifying the listener.
        if (position < 0) {
            return;
        }
        // Only holders created for the sort-by layout get this handler, so the item here is
        // expected to be a TicketOrderItem.
        final TicketOrderItem item = (TicketOrderItem) getItem(position);

        this.listener.onSortSelected(item);
    }

    interface SortSelectionListener {
        void onSortSelected(final TicketOrderItem model);
    }
}
