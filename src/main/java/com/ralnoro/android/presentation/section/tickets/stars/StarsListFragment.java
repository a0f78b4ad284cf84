/*
 * Shows the stars in a RecyclerView with pull-to-refresh and sends taps back to the presenter. The
 * presenter pushes each state through showStars. There the fragment diffs the rows it holds
 * against the new ones and, once rows arrive, reapplies a saved scroll position. Injection runs in
 * onViewCreated, before onActivityCreated hands the presenter any saved state, and the view is
 * attached only between onResume and onPause. A tap marks its row at once, stores the star as the
 * filter through the presenter and asks the navigator to switch to the tickets screen.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.StarsListFragmentBinding;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The stars tab of the ticket filters: picking a star makes it the ticket filter and switches to
 * the tickets screen.
 */
public class StarsListFragment extends BaseFragment implements StarsListPresenter.StarsListView {
    @Inject StarsListPresenter presenter;
    @Inject OptionsView navigator;

    private StarsListFragmentBinding binding;
    private StarsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Scroll state waiting for the next rows: set on restore, on save and when hidden, and used up
     * by the first showStars that lays out rows.
     */
    private Parcelable savedListState;

    public static StarsListFragment newInstance() {
        Bundle args = new Bundle();
        StarsListFragment fragment = new StarsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stars_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // Must follow the bind and come before onActivityCreated, which already calls the
        // presenter.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            savedListState = savedInstanceState.getParcelable("SS_LIST_STATE");
            // Restored before onResume attaches the view, so the presenter starts from the saved
            // refreshing flag.
            presenter.restoreState(savedInstanceState);
        }
        binding.list.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        binding.list.setHasFixedSize(true);
        // The adapter exists from here on; showStars reads it, and the presenter can only call
        // that after onResume attaches the view.
        binding.list.setAdapter(adapter = new StarsAdapter(this::selectStar));
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    private void selectStar(StarListItem item) {
        // Only the tapped row is marked here; other rows keep their flag until the presenter
        // publishes again.
        item.selected = true;
        adapter.notifyItemChanged(adapter.indexOf(item));
        presenter.selectStar(item.star);
        navigator.setScreenListener(TicketDisplayOptionsPresenter.Screen.TICKETS);
    }

    /**
     * Pull-to-refresh always loads from the server, cancelling any load in progress.
     */
    final void refresh() {
        presenter.loadStars(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("SS_LIST_STATE", savedListState = layoutManager.onSaveInstanceState());
        presenter.saveState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // A hidden tab keeps its scroll position, so the republish on showing again can put it
            // back.
            savedListState = layoutManager.onSaveInstanceState();
        }
        presenter.onVisibilityChanged(hidden);
    }

    @Override
    public void showStars(StarsListModel model) {
        binding.setItem(model);
        binding.swipeRefresh.setRefreshing(model.isRefreshing());
        // While a load runs over rows already shown, only the spinner changes.
        if (model.isLoading() && !adapter.isEmpty()) {
            return;
        }
        List<StarListItem> items = model.getStars();
        // The old rows are copied so that clearing the adapter below cannot alter the list the
        // diff callback compares from.
        List<StarListItem> oldItems = new ArrayList<>(adapter.getItems());
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new StarsDiffCallback(oldItems, items));
        adapter.clear();
        adapter.addAll(items);

        // RecyclerView rejects adapter change notifications while it computes a layout, so the
        // dispatch is posted to run after it.
        if (binding.list.isComputingLayout()) {
            binding.getRoot().post(() -> result.dispatchUpdatesTo(adapter));
        } else {
            result.dispatchUpdatesTo(adapter);
        }

        if (savedListState != null) {
            // Applied once, after the new rows are in, then dropped so later updates keep the
            // user's scroll.
            layoutManager.onRestoreInstanceState(savedListState);
            savedListState = null;
        }
    }

    @Override
    public void showLoadError() {
        showShortSnackbar(binding.getRoot(), R.string.error_loading_stars);
    }

    @Override
    public void showNoInternetError() {
        // No load started, so the spinner that a pull may have shown is stopped here.
        binding.swipeRefresh.setRefreshing(false);
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    static class StarsAdapter extends BaseListAdapter<StarListItem> {

        interface StarClickListener {
            void onStarClick(StarListItem item);
        }

        private final StarClickListener listener;

        StarsAdapter(StarClickListener listener) {
            this.listener = listener;
        }

        @Override
        protected int resolveViewType(int position) {
            // The single row layout id doubles as the view type.
            return R.layout.star_list_item;
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                // A holder being removed or not yet laid out has no position; taps on it are
                // ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onStarClick(getItem(holder.getAdapterPosition()));
                }
            });
            return holder;
        }
    }

    /**
     * Rows are the same star when the ids match, and unchanged when the items are equal.
     */
    private static class StarsDiffCallback extends DiffUtil.Callback {
        private final List<StarListItem> oldItems;
        private final List<StarListItem> newItems;

        StarsDiffCallback(List<StarListItem> oldItems, List<StarListItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the star id alone; areContentsTheSame also compares the selected flag,
            // so a selection change rebinds the row rather than removing and adding it.
            return oldItems.get(oldItemPosition).star.id() == newItems.get(newItemPosition).star.id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    /**
     * Subcomponent contract through which AndroidSupportInjection fills this fragment.
     */
    public interface Component extends AndroidInjector<StarsListFragment> {
        abstract class Builder extends AndroidInjector.Builder<StarsListFragment> {}
    }
}
