/*
 * Shows agent alerts for one AlertStatus in a RecyclerView and acts as the presenter's view. The
 * status is read from the fragment arguments in onCreateView before injection, because the
 * injected graph reads it back through getLoadType(). For the NEW status the fragment adds
 * swipe-to-dismiss and a dismiss-all button. showEmptyState slides the rows out,
 * DismissAnimationListener empties the adapter and shows an undo snackbar, and the way the
 * snackbar closes tells the presenter to commit or cancel. The presenter is attached in onResume;
 * in onPause it is detached and pending animations, dismissals and the snackbar are torn down.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.NotificationsFragmentBinding;
import com.ralnoro.android.domain.NotificationType;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.notifications.container.ContainerView;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.swipetodismiss.BackgroundItemDecoration;
import com.ralnoro.android.presentation.swipetodismiss.ItemSwipeListener;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissCallback;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissFriendlySwipeRefreshLayout;
import com.ralnoro.android.presentation.swipetodismiss.SwipeableAdapter;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment that displays a list of agent alerts.
 */
public class NotificationsFragment extends BaseFragment implements
        NotificationListAdapter.OnAlertDismissedListener,
        NotificationsPresenter.NotificationsView, ItemSwipeListener<AgentAlert> {

    /**
     * Set by NotificationsFragmentMembersInjector when onCreateView calls
     * AndroidSupportInjection.inject.
     */
    NotificationsPresenter presenter;

    /**
     * Injected the same way; it holds the dismiss-all button and reports the current tab.
     */
    ContainerView dataSource;

    /**
     * Created in onViewCreated; DismissAnimationListener reads this field and the adapter
     * directly.
     */
    NotificationsFragmentBinding binding;
    NotificationListAdapter adapter;
    private EndlessScrollListener paginationListener;

    private AlertStatus loadType;
    private Snackbar snackbar;
    /**
     * Animators of rows sliding out during a dismiss-all. The list is created only for NEW and
     * stays null otherwise. While it is non-empty, vertical scrolling, list replacement in
     * showAlerts and taps in onAlertDismissed are all blocked.
     */
    List<ViewPropertyAnimator> pendingAnimators;

    /**
     * Stays null unless swipe-to-dismiss was set up for the NEW status.
     */
    private SwipeToDismissCallback swipeCallback;

    public interface Component extends AndroidInjector<NotificationsFragment> {
        abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {
        }
    }

    /**
     * The status is stored as a Serializable argument, so it is still there when the fragment is
     * recreated from its arguments.
     */
    public static NotificationsFragment newInstance(AlertStatus loadType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LOAD_TYPE", loadType);

        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Throws IllegalStateException until onCreateView has read the status from the arguments;
     * LoadTypeProvider depends on this value.
     */
    public AlertStatus getLoadType() {
        if (loadType == null) {
            throw new IllegalStateException("Load type cannot be null");
        }
        return loadType;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Read before inject(), because the injected presenter is built from whatever
        // getLoadType() returns.
        loadType = (AlertStatus) getArguments()
                .getSerializable("ARG_LOAD_TYPE");
        AndroidSupportInjection.inject(this);
        return inflater.inflate(R.layout.notifications_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Overridden so the layout manager reports false for canScrollVertically() while dismiss animations are
        // pending, leaving the animated rows undisturbed.
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()) {
                    // Returns false while dismiss animations are pending
                    @Override
                    public boolean canScrollVertically() {
                        return !hasPendingAnimations();
                    }
                }
        );
        binding.recyclerView.setHasFixedSize(true);
        adapter = new NotificationListAdapter(loadType, 4 * 1000L, this, this);
        binding.recyclerView.setAdapter(adapter);

        paginationListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {
                // Scrolling near the end calls load(false), unlike refresh(), which passes true.
                presenter.load(false);
            }
        };
        binding.recyclerView.addOnScrollListener(paginationListener);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());

        // Swipe-to-dismiss, its background, undo on the refresh layout and the dismiss-all button
        // are wired only for NEW. Other statuses leave pendingAnimators and swipeCallback null.
        if (loadType == AlertStatus.NEW) {
            pendingAnimators = new ArrayList<>();
            binding.swipeRefreshLayout.setUndoEnabled(true);
            // Only rightward swipes are allowed, the same direction in which showEmptyState slides
            // rows out.
            binding.swipeRefreshLayout.setAllowedSwipeDirection(
                    SwipeToDismissFriendlySwipeRefreshLayout.SwipeDirection.RIGHT
            );
            setupSwipeToDismiss(binding.recyclerView);
            addSwipeBackground(binding.recyclerView);
            dataSource.setFabOnClickListener(v -> dismissAll(v));
        }

        // A recycled row may still carry a swipe or slide-out translation; resetting it keeps a
        // reused row from appearing shifted.
        binding.recyclerView.setRecyclerListener(holder -> resetViewTranslation(holder));
    }

    /**
     * The pull-to-refresh entry point: it drops the adapter's pending dismissals, then asks the
     * presenter for a reload with true.
     */
    final void refresh() {
        adapter.clearPendingDismissals();
        presenter.load(true);
    }

    /**
     * Bound to the container's button. Like refresh(), it drops pending dismissals before the
     * presenter starts the dismiss-all.
     */
    private void dismissAll(final View v) {
        adapter.clearPendingDismissals();
        presenter.startDismissAll();
    }

    private static void resetViewTranslation(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        if (view.getTranslationX() != 0) {
            view.setTranslationX(0f);
        }
    }

    private boolean hasPendingAnimations() {
        // Null-checked because the list exists only for the NEW status.
        return pendingAnimators != null && !pendingAnimators.isEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    /**
     * A dismiss-all still sliding the rows out or waiting for its snackbar is cancelled while the
     * view is still attached; then detaching keeps the presenter from calling back into a paused
     * view while animations and the snackbar are torn down.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (hasPendingAnimations() || (snackbar != null && snackbar.isShown())) {
            presenter.cancelDismissAll();
        }
        presenter.detachView();
        // Order matters: the cancel check above must run before cancelAnimations and
        // dismissSnackbar clear the state it inspects.
        adapter.clearPendingDismissals();
        cancelAnimations();
        dismissSnackbar();
    }

    @Override
    public void showEmptyState() {
        // Slides each visible child right by its own width over 250 ms, with a start delay of 75
        // ms times (index + 1). With three children the delays are 75, 150 and 225 ms, so index 2
        // ends last, at 475 ms. Its listener (position == count - 1) then clears the list and the
        // adapter.
        final int childCount = binding.recyclerView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View view = binding.recyclerView.getChildAt(i);
            final ViewPropertyAnimator animator = view.animate();
            // Each animator is recorded so that hasPendingAnimations() blocks scrolling and list
            // updates until the last one ends, and so that onPause can cancel them.
            pendingAnimators.add(animator);
            animator
                    .setDuration(250)
                    .translationX(view.getWidth())
                    .setStartDelay((i + 1) * 75)
                    .setListener(new DismissAnimationListener(this, i, childCount, animator));
            animator.start();
        }
    }

    @Override
    public void showContent() {
        // The only effect is a short snackbar with the dismiss-all error text; no list or
        // animation state changes.
        showShortSnackbar(binding.getRoot(), R.string.error_dismiss_all_notifications);
    }

    @Override
    public void showError() {
        showShortSnackbar(binding.getRoot(), R.string.error_dismiss_notification);
    }

    final void showDismissedSnackbar() {
        // Called from DismissAnimationListener once the last row has slid out. The long snackbar
        // offers undo, and the way it is dismissed decides the outcome.
        snackbar = Snackbar
                .make(
                        binding.getRoot(),
                        R.string.all_notifications_dismissed_title,
                        Snackbar.LENGTH_LONG
                );

        // Tapping the action also dismisses the snackbar with DISMISS_EVENT_ACTION, which the
        // callback below handles in its else branch.
        snackbar
                .setAction(R.string.dismiss_notification_undo_button, v -> undoDismiss(v));

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (!isResumed()) {
                    // onPause dismissed it and cancelled the dismiss-all
                    return;
                }
                // Only a timeout commits the dismiss-all. A swipe, an action tap, a manual dismiss
                // or replacement by another snackbar all cancel it.
                if (event == DISMISS_EVENT_TIMEOUT) {
                    presenter.dismissAllWithDelay();
                } else {
                    presenter.cancelDismissAll();
                }
            }
        });
        snackbar.show();
    }

    private void undoDismiss(final View v) {
        presenter.cancelDismissAll();
    }

    private void cancelAnimations() {
        // Null for statuses other than NEW, where no animations are ever recorded.
        if (pendingAnimators != null) {
            // A copy, as cancelling the last row's animator clears the list
            for (final ViewPropertyAnimator animator : new ArrayList<>(pendingAnimators)) {
                animator.cancel();
            }
            // Clearing after the loop leaves the list empty even when no cancelled animator
            // belonged to the last row.
            pendingAnimators.clear();
        }
    }

    private void dismissSnackbar() {
        // Only a snackbar that isShown() reports true for is dismissed and forgotten; otherwise the
        // reference is kept.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    public void onTabSelected() {
        // Re-applies the button state for the bound view model. It needs binding, so the view must
        // already have been created.
        applyEmptyState(binding.getViewModel());
    }

    /**
     * The dismiss-all button is shown only on the NEW tab and only when the view model asks for
     * it; before a first state arrives (a first load refused offline) there is none to ask.
     */
    private void applyEmptyState(final NotificationsViewModel viewModel) {
        dataSource.setFabVisible(
                loadType == AlertStatus.NEW && viewModel != null && viewModel.isDismissAllButtonVisible()
        );
    }

    @Override
    public void showAlerts(NotificationsViewModel viewModel) {
        binding.setViewModel(viewModel);

        final List<AgentAlert> alerts = viewModel.getAlerts();

        // A copy taken before adapter.clear() below; it is the old side of the diff.
        final List<AgentAlert> oldList = new ArrayList<>(adapter.getItems());
        binding.swipeRefreshLayout.setRefreshing(viewModel.isRefreshing());
        paginationListener.setLoading(viewModel.isLoadingMore());
        adapter.setLoadingVisible(viewModel.isLoadingMore());

        // The button follows the incoming view model only while tab index 0 is current;
        // onTabSelected handles tab switches.
        if (loadType == AlertStatus.NEW && dataSource.getCurrentTab() == 0) {
            applyEmptyState(viewModel);
        }

        if (swipeCallback != null) {
            // Swiping is turned off while any load is running.
            swipeCallback.setEnabled(viewModel.isLoading() == false);
        }

        // The list is replaced only when no dismiss-all animation runs and no load is in progress,
        // or when more is loading into an empty adapter. For example, a state with isLoading true
        // and an already filled adapter leaves the rows untouched.
        if ((hasPendingAnimations() == false && viewModel.isLoading() == false)
                || (viewModel.isLoadingMore() && adapter.isEmpty())) {
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new AlertDiffCallback(oldList, alerts)
            );
            // The adapter data is swapped before dispatching, so the diff's notifications describe
            // the new contents.
            adapter.clear();
            adapter.addAll(alerts);
            // When isComputingLayout() is true, dispatching is deferred with post rather than done now.
            if (binding.recyclerView.isComputingLayout()) {
                binding.getRoot().post(() -> dispatchUpdates(diffResult));
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    private void dispatchUpdates(final DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showDismissingAll() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only stops the refresh indicator and shows the no-connection toast.
        showShortToast(R.string.error_no_internet_connection);
    }

    @Override
    public void hideProgress() {
        showShortToast(R.string.error_loading_notification);
    }

    @Override
    public void onItemSwiped(final AgentAlert item, final int position) {
        // A swipe dismisses the alert through the presenter without opening it.
        presenter.dismiss(item);
    }

    @Override
    public void onAlertDismissed(final AgentAlert alert) {
        // Taps are ignored while a dismiss-all animation runs. Otherwise the NEW status dismisses
        // the alert, and for any status the five listed types open ticket details. An unknown key
        // (null from fromKey) or any other type opens nothing.
        if (!hasPendingAnimations()) {
            if (loadType == AlertStatus.NEW) {
                presenter.dismiss(alert);
            }

            final NotificationType type = NotificationType.fromKey(alert.type());
            if (type != null) {
                switch (type) {
                    case NEW:
                    case UPDATED:
                    case USER_REPLY:
                    case AGENT_NOTE:
                    case AGENT_REPLY:
                        TicketDetailsActivity.start(
                                getContext(),
                                alert.data().ticketId()
                        );
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void requireSwipeAdapter(final RecyclerView recyclerView) {
        // Guard for the swipe helpers below: they rely on the adapter set earlier in
        // onActivityCreated, and calling them before setAdapter throws.
        if (!(recyclerView.getAdapter() instanceof SwipeableAdapter)) {
            throw new IllegalArgumentException("RecyclerView's adapter should implement "
                    + SwipeableAdapter.class.getSimpleName());
        }
    }

    private void setupSwipeToDismiss(final RecyclerView recyclerView) {
        requireSwipeAdapter(recyclerView);
        // 16 dp converted to pixels, used for both padding arguments.
        final int padding = DrawableTinter.dpToPx(getContext(), 16);
        swipeCallback = new SwipeToDismissCallback(
                R.color.swipe_bg_color,
                R.drawable.ic_dismiss_all_notifications,
                padding,
                padding,
                getString(R.string.dismiss_notification_text),
                8
        );
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    private void addSwipeBackground(final RecyclerView recyclerView) {
        requireSwipeAdapter(recyclerView);
        recyclerView.addItemDecoration(new BackgroundItemDecoration(R.color.swipe_bg_color));
    }

    /**
     * Diffs alert lists for showAlerts. Two items are the same when their id() values are equal,
     * and their contents are the same when equals() holds. A null list counts as empty, and a null
     * entry never matches, so it is treated as removed and reinserted.
     */
    private static class AlertDiffCallback extends DiffUtil.Callback {

        private final List<AgentAlert> oldAlerts;
        private final List<AgentAlert> newAlerts;

        private AlertDiffCallback(final List<AgentAlert> oldAlerts,
                                  final List<AgentAlert> newAlerts) {
            this.oldAlerts = oldAlerts;
            this.newAlerts = newAlerts;
        }

        @Override
        public int getOldListSize() {
            return oldAlerts == null ? 0 : oldAlerts.size();
        }

        @Override
        public int getNewListSize() {
            return newAlerts == null ? 0 : newAlerts.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final AgentAlert oldAlert = oldAlerts.get(oldItemPosition);
            final AgentAlert newAlert = newAlerts.get(newItemPosition);
            return oldAlert != null
                    && newAlert != null
                    && oldAlert.id() == newAlert.id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final AgentAlert oldAlert = oldAlerts.get(oldItemPosition);
            final AgentAlert newAlert = newAlerts.get(newItemPosition);
            return oldAlert != null
                    && newAlert != null
                    && oldAlert.equals(newAlert);
        }
    }
}
