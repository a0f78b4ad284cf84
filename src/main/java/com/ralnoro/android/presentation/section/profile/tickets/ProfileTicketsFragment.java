/*
 * Shows the profile's tickets in a RecyclerView with pull-to-refresh and load-more on scroll,
 * rendering each model the presenter publishes. Lifecycle order matters: the presenter is injected
 * in onAttach, the binding is created in onViewCreated, and the list, scroll listener and refresh
 * listener are wired in onActivityCreated, all before onResume attaches the view. The fragment
 * forwards refresh, scroll-near-end and row clicks to the presenter or the details screen, and
 * applies each TicketsListModel to the adapter through DiffUtil.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.ProfileTicketsListFragmentBinding;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.tickets.TicketDiffCallback;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class ProfileTicketsFragment extends BaseFragment implements ProfileTicketsPresenter.ProfileTicketsView {
    ProfileTicketsPresenter presenter;

    private ProfileTicketsListFragmentBinding binding;
    private EndlessScrollListener loadMoreListener;
    private LoadingFooterAdapter<TicketListItem> adapter;

    public static ProfileTicketsFragment newInstance() {
        Bundle args = new Bundle();
        ProfileTicketsFragment fragment = new ProfileTicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* lifecycle */

    @Override
    public void onAttach(final Context context) {
        // Runs before super.onAttach so the presenter field is set before any later lifecycle
        // method calls it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_tickets_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated reads this binding, so it must be bound here first.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter = new LoadingFooterAdapter<TicketListItem>() {
            @Override
            protected int resolveViewType(int viewType) {
                return R.layout.profile_ticket_list_item;
            }

            @Override
            public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Rows of any other view type get no click listener.
                if (viewType == R.layout.profile_ticket_list_item) {
                    holder.itemView.setOnClickListener((v) -> onItemClicked(holder, v));
                }
                return holder;
            }

            private void onItemClicked(BindingViewHolder holder, View view) {
                // The position is read at click time. It is NO_POSITION when the row is being
                // removed or the adapter has pending changes, and such clicks are ignored.
                final int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    openTicket(getItem(position).ticket);
                }
            }
        });
        // A zero change duration makes updated rows redraw at once instead of cross-fading.
        binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        binding.recyclerView.addOnScrollListener(loadMoreListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {
                // false keeps the current tickets and asks for the next page. The presenter
                // ignores this when pagination reports no more data.
                presenter.loadTickets(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    final void refresh() {
        presenter.loadTickets(true);
    }

    private void openTicket(FullTicket ticket) {
        TicketDetailsActivity.start(getContext(), ticket.ticket().id());
    }

    /**
     * Attaches before loading so the presenter has a view to publish to. attachView itself also
     * starts a load when no tickets are held yet.
     */
    public void loadTickets() {
        presenter.attachView(this);
        presenter.loadTickets(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        presenter.detachView();
        super.onPause();
    }

    /* model */

    @Override
    public void showModel(TicketsListModel model) {
        binding.setViewModel(model);
        binding.swipeRefresh.post(() -> updateRefreshing(model));
        // The scroll listener and the footer both follow isLoadingMore.
        loadMoreListener.setLoading(model.isLoadingMore());
        adapter.setLoadingVisible(model.isLoadingMore());
        // && binds tighter than ||, so the list is replaced when nothing is loading, or when a
        // next page is loading but the adapter is still empty. During a refresh (isLoading true,
        // isLoadingMore false) the old rows stay until the result arrives.
        if (!model.isLoading() || model.isLoadingMore() && adapter.isEmpty()) {
            final List<TicketListItem> newItems = model.getTickets();
            // The old items are copied because the adapter is cleared below, before the diff
            // result is dispatched.
            final ArrayList<TicketListItem> oldItems = new ArrayList<>(adapter.getItems());
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TicketDiffCallback(oldItems, newItems));
            adapter.clear();
            adapter.addAll(newItems);
            // RecyclerView throws if its adapter is notified while it computes a layout, so the
            // update is posted to run afterwards.
            if (binding.recyclerView.isComputingLayout()) {
                binding.getRoot().post(() -> dispatchDiff(diffResult));
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    private void updateRefreshing(TicketsListModel model) {
        binding.swipeRefresh.setRefreshing(model.isShowRefreshing());
    }

    private void dispatchDiff(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showError() {
        // The presenter can report an error without publishing a model, as when it refuses to
        // load. Without this call a pull-to-refresh spinner would stay on in that case.
        binding.swipeRefresh.setRefreshing(false);
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    /* dagger injector */

    @SuppressWarnings({"unused", "EmptySuper", "WeakerAccess"})
    public interface FragmentInjector extends AndroidInjector<ProfileTicketsFragment> {
        abstract class FragmentInjectorBuilder extends AndroidInjector.Builder<ProfileTicketsFragment> {
        }
    }
}
