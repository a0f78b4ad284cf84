/*
 * Shows organization rows and the inherited loading footer, marks rows whose organization id was
 * passed in as selected, and reports row taps to an OnPickListener. Every add path runs the item
 * through markSelected after the base class stores it, so items built fresh on each render get
 * their selected flag back; removeAt instead clears the flag and forgets the id. Taps flow from
 * OrganizationItemClickListener to onItemClicked, which resolves the holder's current position and
 * passes that item to the listener.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

import java.util.HashSet;
import java.util.List;

class OrganizationAdapter extends LoadingFooterAdapter {

    private final OnPickListener listener;
    /**
     * Ids to show as selected, copied into a set of its own. A null list leaves it empty, and a
     * list holding null stores a null entry that no organization's boxed id can match.
     */
    private final HashSet<Integer> selectedIds;

    OrganizationAdapter(List<Integer> selectedIds, OnPickListener listener) {
        this.listener = listener;
        this.selectedIds = new HashSet<>();
        if (selectedIds != null) {
            this.selectedIds.addAll(selectedIds);
        }
    }

    @Override
    protected int resolveViewType(int position) {
        // The row's layout resource id doubles as its view type, which onCreateViewHolder compares
        // against.
        return ((OrganizationListItem) getItem(position)).getItemLayout();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Only organization rows get a click listener, so rows of any other view type never report
        // a pick.
        if (viewType == R.layout.organization_list_item) {
            viewHolder.itemView.setOnClickListener(OrganizationItemClickListener.create(this, viewHolder));
        }
        return viewHolder;
    }

    void onItemClicked(BindingViewHolder holder, View view) {
        // NO_POSITION means the holder is no longer bound to an adapter position, for instance
        // while its row is being removed, so there is no item to report.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        if (listener != null) {
            OrganizationListItem item = (OrganizationListItem) getItem(holder.getAdapterPosition());
            listener.onOrganizationPicked(item);
        }
    }

    public void add(OrganizationListItem object) {
        super.add(object);
        markSelected(object);
    }

    @Override
    public void addAll(List list) {
        super.addAll(list);
        markAllSelected(list);
    }

    public void insertItem(int index, OrganizationListItem object) {
        super.insertItem(index, object);
        markSelected(object);
    }

    @Override
    public void removeAt(int index) {
        // The item is read before the base class drops it, because afterwards index points at a
        // different entry or past the end.
        OrganizationListItem object = (OrganizationListItem) getItem(index);
        unmarkSelected(object);
        super.removeAt(index);
    }

    private void markAllSelected(List<? extends OrganizationListItem> items) {
        for (OrganizationListItem item : items) {
            markSelected(item);
        }
    }

    private void markSelected(OrganizationListItem item) {
        // Example: with selectedIds {42}, adding an item for organization 42 sets its flag, while
        // an item for organization 7 is left as it was.
        if (item != null && selectedIds.contains(item.organization.id())) {
            item.setSelected(true);
        }
    }

    private void unmarkSelected(OrganizationListItem item) {
        if (item != null) {
            int id = item.organization.id();
            if (selectedIds.contains(id)) {
                item.setSelected(false);
                // id is an int, but Set has no index-based remove, so it is boxed and the value
                // itself is removed; a later add of organization 42 then stays unselected.
                selectedIds.remove(id);
            }
        }
    }
}
