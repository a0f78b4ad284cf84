/*
 * Screen showing a paged, sectioned list of problems driven by ProblemListPresenter. The presenter
 * is attached in onResume and detached in onPause, and while attached it pushes ProblemsListModel
 * snapshots into showState, which diffs the new items against the adapter's current ones and
 * applies the result. Scrolling near the end asks the presenter for more, a swipe asks it to
 * reload with true, and tapping a problem row selects it and switches the container to the tickets
 * screen. Scroll position and presenter state go into the saved Bundle, and the scroll position is
 * reapplied once the next list is shown.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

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
import com.ralnoro.android.databinding.ProblemsListFragmentBinding;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class ProblemsListFragment extends BaseFragment implements ProblemListPresenter.ProblemListView {

    /**
     * Set by ProblemsFragmentMembersInjector; package-private so the injector can assign it
     * directly.
     */
    OptionsView navigator;
    ProblemListPresenter presenter;

    private ProblemsListFragmentBinding binding;

    private ProblemsAdapter adapter;
    private EndlessScrollListener loadMoreListener;
    private LinearLayoutManager layoutManager;
    /**
     * Pending layout-manager scroll state, captured on save or hide and applied once by showState
     * after new items are in the adapter, then cleared.
     */
    private Parcelable listState;

    public static ProblemsListFragment newInstance() {
        Bundle arguments = new Bundle();
        ProblemsListFragment fragment = new ProblemsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.problems_list_fragment, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and injection happen here, before onActivityCreated, which needs binding and
        // presenter to already be set.
        binding = DataBindingUtil.bind(view);
        AndroidSupportInjection.inject(this);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring before the adapter exists works because listState is only applied in
            // showState once items arrive.
            listState = savedInstanceState.getParcelable("SS_LIST_STATE");
            presenter.restoreState(savedInstanceState);
        }

        // The layout manager is kept in a field because saving and restoring scroll state both go
        // through it.
        binding.mList.setLayoutManager(this.layoutManager = new LinearLayoutManager(getContext()));
        binding.mList.setHasFixedSize(true);
        binding.mList.setAdapter(this.adapter = new ProblemsAdapter(ProblemClickHandler.create(this)));
        // The load-more path passes false to reloadProblems, while the swipe refresh path passes
        // true; the listener's loading flag is kept in step by showState.
        binding.mList.addOnScrollListener(loadMoreListener = new EndlessScrollListener(5) {
            @Override protected void onLoadMore() {
                presenter.reloadProblems(false);
            }
        });
        binding.mRefresh.setOnRefreshListener(ProblemsRefreshListener.create(this));
    }

    /* package */ void openProblem(Problem problem) {
        // Called via ProblemClickHandler: records the selection on the presenter, then tells the
        // container to show the tickets screen.
        presenter.selectProblem(problem);
        navigator.setScreenListener(TicketDisplayOptionsPresenter.Screen.TICKETS);
    }

    /* package */ final void refresh() {
        // Invoked by ProblemsRefreshListener on a swipe gesture.
        presenter.reloadProblems(true);
    }

    @Override public void onResume() {
        super.onResume();
        // Pairing attach here with detach in onPause limits the presenter's view to the resumed
        // period.
        presenter.attachView(this);
    }

    @Override public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Scroll state is also copied into listState so a later showState in this same instance
        // can restore it.
        savedInstanceState.putParcelable("SS_LIST_STATE", listState = layoutManager.onSaveInstanceState());
        presenter.saveState(savedInstanceState);
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, scroll state is captured so showState can put it back after the next update;
        // the presenter is told the hidden flag in both directions.
        if (hidden) listState = layoutManager.onSaveInstanceState();
        presenter.onRefreshChanged(hidden);
    }

    @Override public void showState(ProblemsListModel model) {
        binding.setProblems(model);
        // The refresh spinner, the load-more guard and the footer spinner are all driven by the
        // model before any list change.
        binding.mRefresh.setRefreshing(model.isRefreshing());
        loadMoreListener.setLoading(model.isLoadingMore());
        adapter.setLoadingVisible(model.isLoadingMore());

        // Items are replaced when loading has finished, or when a load-more runs while the adapter
        // is still empty. Example: loading true with loadingMore false, or loadingMore true with
        // items already shown, leaves the current items untouched.
        if (!model.isLoading() || (model.isLoadingMore() && adapter.isEmpty())) {
            List<ItemLayoutProvider> update = model.getList();
            // The current items are copied first because the adapter is cleared and refilled
            // before the diff result is dispatched.
            List targetList = new ArrayList<>(adapter.getItems());
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ProblemsDiffCallback(targetList, update));
            // The adapter's data is swapped now; the diff result then only sends the matching
            // change notifications.
            adapter.clear();
            adapter.addAll(update);

            // RecyclerView throws if notified while computing layout, so in that case the
            // notifications are posted to run after the current message via DiffResultDispatcher.
            if (binding.mList.isComputingLayout()) {
                binding.getRoot().post(DiffResultDispatcher.create(this, result));
            } else {
                result.dispatchUpdatesTo(adapter);
            }

            // Applied once and cleared so later updates do not jump the scroll position back.
            if (listState != null) {
                layoutManager.onRestoreInstanceState(listState);
                listState = null;
            }
        }
    }

    /* package */ void dispatchUpdates(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(adapter);
    }

    @Override public void onLoadFinished() {
        showShortSnackbar(binding.getRoot(), R.string.error_loading_stars);
    }

    @Override public void showOffline() {
        // Clears the refresh indicator, which otherwise only showState controls, before showing
        // the long offline snackbar.
        binding.mRefresh.setRefreshing(false);
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    /* package */ static class ProblemsAdapter extends LoadingFooterAdapter {

        /**
         * Receives the problem behind a clicked row; set once in the constructor.
         */
        private final ProblemClickListener clickListener;

        @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createBindingViewHolder(parent, viewType);
        }

        private ProblemsAdapter(ProblemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override protected int resolveViewType(int position) {
            // View type is the item's layout id, so each item class picks its own row layout;
            // every item here must implement ItemLayoutProvider or the cast fails.
            return ((ItemLayoutProvider) getItem(position)).getItemLayout();
        }

        public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Only problem rows get a click listener; headers and dividers are created without
            // one.
            if (viewType == R.layout.problem_list_item) {
                holder.itemView.setOnClickListener(ItemClickListener.create(this, holder));
            }
            return holder;
        }

        void onItemClick(BindingViewHolder holder, View view) {
            // A holder without a current adapter position, for example one whose item was just
            // removed, is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Position is read at click time; the cast holds because only problem_list_item rows
            // carry listeners.
            ProblemListItem item = (ProblemListItem) getItem(holder.getAdapterPosition());
            clickListener.onProblemClick(item.getProblem());
        }

        /* package */ interface ProblemClickListener {

            void onProblemClick(Problem problem);
        }
    }

    /**
     * Tells DiffUtil how old and new item lists relate: problems match by id, headers by title,
     * and any other pair is never the same item.
     */
    private static class ProblemsDiffCallback extends DiffUtil.Callback {

        private final List<ItemLayoutProvider> oldList;
        private final List<ItemLayoutProvider> newList;

        private ProblemsDiffCallback(List<ItemLayoutProvider> oldList, List<ItemLayoutProvider> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override public int getOldListSize() {
            // A null list counts as empty, on both sides.
            return oldList == null ? 0 : oldList.size();
        }

        @Override public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ItemLayoutProvider oldItem = oldList.get(oldItemPosition);
            ItemLayoutProvider newItem = newList.get(newItemPosition);
            if (oldItem instanceof ProblemListItem && newItem instanceof ProblemListItem) {
                // Problems are the same row when their ids match even if the selected flag
                // differs; that difference is then reported as a content change.
                return ((ProblemListItem) oldItem).getProblem().id() ==
                        ((ProblemListItem) newItem).getProblem().id();
            } else if (oldItem instanceof ProblemSectionHeader && newItem instanceof ProblemSectionHeader) {
                return ((ProblemSectionHeader) oldItem).getTitle().equals(((ProblemSectionHeader) newItem).getTitle());
            } else {
                // Dividers and mixed-type pairs never match, so DiffUtil treats a divider as
                // removed and reinserted.
                return false;
            }
        }

        @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ItemLayoutProvider oldItem = oldList.get(oldItemPosition);
            ItemLayoutProvider newItem = newList.get(newItemPosition);
            if (oldItem instanceof ProblemListItem && newItem instanceof ProblemListItem) {
                // Uses the value equals, so a changed problem or a changed selected flag marks the
                // row as changed.
                return oldItem.equals(newItem);
            } else if (oldItem instanceof ProblemSectionHeader && newItem instanceof ProblemSectionHeader) {
                return ((ProblemSectionHeader) oldItem).getTitle().equals(((ProblemSectionHeader) newItem).getTitle());
            } else {
                return oldItem != null && newItem != null && oldItem.equals(newItem);
            }
        }
    }

    /**
     * Dagger subcomponent type used by AndroidSupportInjection to inject this fragment; its
     * Builder is what the injection setup uses to create it.
     */
    public interface ProblemsFragmentSubcomponent extends AndroidInjector<ProblemsListFragment> {

        abstract class Builder extends AndroidInjector.Builder<ProblemsListFragment> {}
    }
}
