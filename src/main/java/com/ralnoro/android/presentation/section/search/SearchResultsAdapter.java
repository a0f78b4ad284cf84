/*
 * Adapter for mixed search results: each item supplies its own layout id, which also serves as the
 * view type. onCreateViewHolder attaches a click listener for each known layout, and each listener
 * calls back into this adapter with its holder, so the clicked item is looked up by the holder's
 * position when the click happens. Ticket rows also get a nested horizontal label list, refilled
 * on every bind.
 */
package com.ralnoro.android.presentation.section.search;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.OrganizationListItemBinding;
import com.ralnoro.android.databinding.PersonListItemBinding;
import com.ralnoro.android.databinding.TicketListItemBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.LabelListAdapter;
import com.ralnoro.android.presentation.section.tickets.TicketCallback;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;

import java.util.List;

class SearchResultsAdapter extends LoadingFooterAdapter {

    /**
     * Receives ticket clicks; when it is null, ticket clicks are ignored.
     */
    private final TicketCallback ticketListener;

    SearchResultsAdapter( TicketCallback ticketListener ) {
        this.ticketListener = ticketListener;
    }

    @Override
    protected int resolveViewType( int position ) {
        // Every item must be an ItemLayoutProvider; anything else throws ClassCastException here.
        ItemLayoutProvider layoutModel = (ItemLayoutProvider) getItem( position );
        return layoutModel.getItemLayout();
    }

    @Override
    public List<ItemLayoutProvider> getItems() {
        // Returns the backing list itself, not a copy, so callers that need a snapshot must copy
        // it, as SearchFragment does.
        return items;
    }

    @Override
    public BindingViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // The base class inflates the layout and creates the binding; this method adds only click
        // wiring and nested list setup.
        final BindingViewHolder holder = super.onCreateViewHolder( parent, viewType );

        switch ( viewType ) {
            case R.layout.ticket_list_item:
                final Context context = parent.getContext();
                final TicketListItemBinding binding = (TicketListItemBinding) holder.binding;
                binding.labelsList.setLayoutManager( new LinearLayoutManager( context,
                        LinearLayoutManager.HORIZONTAL, false ) );
                binding.labelsList.setHasFixedSize( true );
                // Orientation 0 is DividerItemDecoration.HORIZONTAL, matching the horizontal label
                // list.
                DividerItemDecoration itemDecoration = new DividerItemDecoration( context, 0 );
                itemDecoration.setDrawable( context.getResources().getDrawable( R.drawable.ticket_labels_divider ) );
                binding.labelsList.addItemDecoration( itemDecoration );
                // Each ticket holder gets its own label adapter, and bindViewHolder reuses it on
                // every bind.
                binding.labelsList.setAdapter( new LabelListAdapter() );

                // The listener keeps the holder, not a position, so a recycled holder still
                // reports its current item.
                binding.itemLayout.setOnClickListener( TicketItemClickListener.create( this, holder ) );
                break;

            // View types other than these three layouts get no click listener.
            case R.layout.person_list_item:
                ((PersonListItemBinding) holder.binding).getRoot()
                        .setOnClickListener( UserClickListener.create( this, holder ) );
                break;

            case R.layout.organization_list_item:
                ((OrganizationListItemBinding) holder.binding).getRoot()
                        .setOnClickListener( OrganizationClickListener.create( this, holder ) );
                break;
        }

        return holder;
    }

    void onTicketClicked( BindingViewHolder holder, View view ) {
        // NO_POSITION means the holder's item was removed or an update is pending, so the click is
        // dropped.
        if ( holder.getAdapterPosition() == RecyclerView.NO_POSITION ) {
            return;
        }
        // The cast holds because only ticket layouts get this listener.
        TicketListItem item = (TicketListItem) getItem( holder.getAdapterPosition() );
        if ( ticketListener != null ) {
            ticketListener.onTicket( item );
        }
    }

    void onUserClicked( BindingViewHolder holder, View view ) {
        if ( holder.getAdapterPosition() == RecyclerView.NO_POSITION ) {
            return;
        }
        // Opens the user profile with the person's id, using the clicked view's context.
        int userId = ((PersonItem) getItem( holder.getAdapterPosition() )).person.id();
        ProfileActivity.start( view.getContext(), ProfileType.USER, userId );
    }

    void onOrganizationClicked( BindingViewHolder holder, View view ) {
        if ( holder.getAdapterPosition() == RecyclerView.NO_POSITION ) {
            return;
        }
        // Same check-then-look-up pattern, opening an organization profile instead.
        int organizationId = ((OrganizationListItem) getItem( holder.getAdapterPosition() )).organization.id();
        ProfileActivity.start( view.getContext(), ProfileType.ORGANIZATION, organizationId );
    }

    @Override
    public void bindViewHolder( BindingViewHolder holder, int position ) {
        super.bindViewHolder( holder, position );

        // manually bind nested lists
        int currentLayout = getItemViewType( position );
        // Only ticket rows hold a nested list that the base binding does not fill.
        if ( currentLayout == R.layout.ticket_list_item ) {
            TicketListItemBinding binding = (TicketListItemBinding) holder.binding;

            TicketListItem currentItem = (TicketListItem) getItem( position );
            List<Label> labels = currentItem.ticket.labels();
            // Null and empty label lists are treated the same.
            boolean isLabelsAvailable = labels != null && !labels.isEmpty();

            LabelListAdapter labelListAdapter = (LabelListAdapter) binding.labelsList.getAdapter();
            // Cleared first so a recycled holder never shows the previous ticket's labels.
            labelListAdapter.clear();
            if ( isLabelsAvailable ) {
                labelListAdapter.addAll( labels );
            }
            // Refreshes the whole nested list; no per-item diff is made.
            labelListAdapter.notifyDataSetChanged();
        }
    }
}
