/*
 * Shows the ticket list in a RecyclerView and acts as the view for TicketListPresenter, which is
 * attached in onResume and detached in onPause. Dagger injects the presenter, the options view,
 * the title and selection-mode state, and the preferences in onViewCreated. onActivityCreated then
 * builds the adapter and wires the list, refresh and filter listeners, mostly through small
 * classes created with this fragment that call back into its package-private methods. Loaded
 * results replace the adapter contents through a DiffUtil diff. Status changes, agent assignment
 * and deletion act on the adapter's selected items, and deletion only reaches the presenter when
 * the undo snackbar times out.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TicketListFragmentBinding;
import com.ralnoro.android.databinding.TicketsAddPopupBinding;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class TicketsFragment extends BaseFragment implements TicketListPresenter.TicketListView {
    /**
     * The injected fields stay null until AndroidSupportInjection.inject runs in onViewCreated, so
     * no earlier callback may use them.
     */
    @Inject
    TicketListPresenter presenter;

    @Inject
    OptionsView filterView;

    @Inject
    SearchQueryView titleController;

    /**
     * Shared flag for selection mode: while it is enabled, clicks toggle rows; otherwise they open
     * ticket details.
     */
    @Inject
    SearchEnabledState selectionController;

    @Inject
    AppPreferences filters;

    private TicketListFragmentBinding binding;

    private TicketAdapter adapter;

    private EndlessScrollListener scrollListener;

    private LinearLayoutManager layoutManager;

    /**
     * Created anew by each showAddPopup call and null before the first one; the create handlers
     * and the touch interceptor are attached only to views inside that popup.
     */
    private PopupWindow popupWindow;

    /**
     * Layout-manager state waiting to be applied. It is set when state is saved, restored or the
     * fragment is hidden, and the next load that replaces the items applies it and clears it.
     */
    private Parcelable listState;

    private Snackbar snackbar;

    public static TicketsFragment newInstance() {
        Bundle arguments = new Bundle();

        TicketsFragment fragment = new TicketsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticket_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and injection happen here so that onActivityCreated, which the lifecycle calls
        // after onViewCreated, can use both the binding and the injected collaborators.
        binding = DataBindingUtil.bind(view);

        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.ticketList.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        binding.ticketList.setHasFixedSize(true);
        adapter = new TicketAdapter(
            TicketClickDelegate.create(this),
            StartSelectionDelegate.create(this),
            StatusChangeDelegate.create(this),
            TicketItemListenerAdapter.create(this)
        );
        binding.ticketList.setAdapter(adapter);

        // Adapter and presenter state are restored from the same bundle that onSaveInstanceState
        // fills. The list position is only held in listState until a load supplies items to
        // position.
        if (savedInstanceState != null) {
            adapter.restoreInstanceState(savedInstanceState);
            listState = savedInstanceState.getParcelable("SS_LIST_STATE");
            presenter.restoreState(savedInstanceState);
        }

        // A zero change duration makes notifyItemChanged, which selection and status updates use,
        // redraw rows without a cross-fade.
        binding.ticketList.getItemAnimator().setChangeDuration(0L);

        // Scrolling near the end asks for more rows with loadCustomFields(false), while reload
        // passes true.
        binding.ticketList.addOnScrollListener(scrollListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {
                presenter.loadCustomFields(false);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(TicketsRefreshListener.create(this));

        filterView.setPrimaryClickListener(TicketsClickListener.create(this));
        filterView.setCheckedChangeListener(TicketsCheckedChangeListener.create(this));
        filterView.setStatusListener(TicketStatusListener.create(this));
        filterView.setSecondaryClickListener(TicketFilterClickListener.create(this));
        filterView.setPersonSelectListener(PersonPickDelegate.create(this));
    }

    final void reload() {
        presenter.loadCustomFields(true);
    }

    void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.selectAll(isChecked);
    }

    /**
     * An empty selection never reaches the presenter; the user gets a hint snackbar instead.
     * deleteSelected and assignSelectedToPerson use the same guard.
     */
    void changeSelectedStatus(Ticket.Status status) {
        List<TicketListItem> selected = adapter.getSelectedItems();
        if (!selected.isEmpty()) {
            presenter.changeStatus(selected, status);
        } else {
            showShortSnackbar(binding.getRoot(), R.string.hint_select_tickets);
        }
    }

    /**
     * Selected items are keyed by their adapter position, so the undo path can later put each one
     * back where it was.
     */
    final void deleteSelected(View v) {
        Map<Integer, TicketListItem> selected = adapter.getSelectedItemsByPosition();
        if (!selected.isEmpty()) {
            deleteTickets(selected);
        } else {
            showShortSnackbar(binding.getRoot(), R.string.hint_select_tickets);
        }
    }

    void assignSelectedToPerson(Person person) {
        List<TicketListItem> selected = adapter.getSelectedItems();
        if (!selected.isEmpty()) {
            presenter.assignAgent(selected, person);
            DrawableTinter.hideKeyboard(getActivity());
        } else {
            showShortSnackbar(binding.getRoot(), R.string.hint_select_tickets);
        }
    }

    /**
     * In selection mode a click toggles the row, and once the last selected row is cleared (count
     * 0) selection mode is switched off. Outside selection mode the click opens details for the
     * ticket's id.
     */
    void onTicketClicked(TicketListItem item) {
        if (selectionController.isEnabled()) {
            toggleSelection(item);
            if (adapter.getSelectedCount() == 0) {
                selectionController.setEnabled(false);
            }
        } else {
            Ticket ticket = item.ticket.ticket();
            TicketDetailsActivity.start(getContext(), ticket.id());
        }
    }

    /**
     * Toggling happens before the mode is enabled, so the item that started selection becomes the
     * first selected one.
     */
    void startSelection(TicketListItem item) {
        toggleSelection(item);
        selectionController.setEnabled(true);
    }

    final void changeTicketStatus(TicketListItem item, Ticket.Status status, int urgency) {
        presenter.updateTicketStatus(item, status, urgency);
    }

    /**
     * A single deletion takes the same undo path, keyed by the item's current position.
     */
    void deleteTicket(TicketListItem item) {
        deleteTickets(Collections.singletonMap(adapter.positionOf(item), item));
    }

    @SuppressLint("UseSparseArrays")
    private void deleteTickets(final Map<Integer, TicketListItem> tickets) {
        // Rows are removed immediately, before any presenter call. Each position is looked up
        // again because earlier removals shift later rows: with selected rows at 2 and 5, removing
        // row 2 moves the other one to 4.
        for (Map.Entry<Integer, TicketListItem> entry : tickets.entrySet()) {
            TicketListItem item = entry.getValue();
            final int position = adapter.positionOf(item);
            adapter.removeItem(position);
            adapter.notifyItemRemoved(position);
        }

        showDeleteSnackbar(tickets);
    }

    private void showDeleteSnackbar(final Map<Integer, TicketListItem> tickets) {
        snackbar = Snackbar.make(binding.getRoot(), getString(R.string.deleting_tickets, tickets.size()), Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.delete_ticket_cancel_button, NoOpClickListener.get());
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Dismissed by timeout: delete for real; any other dismissal puts the items back
                if (event == 2) {
                    // Only at this point does the presenter receive the removed items, with their
                    // original positions as keys.
                    presenter.updateTickets(tickets);
                } else {
                    // Reinserting at the recorded keys reproduces the original order when entries
                    // arrive in ascending key order: inserting at 2 and then at 5 restores both
                    // rows from the example above.
                    for (Map.Entry entry : tickets.entrySet()) {
                        int position = (int) entry.getKey();
                        TicketListItem item = (TicketListItem) entry.getValue();
                        adapter.insertItem(position, item);
                        adapter.notifyItemInserted(position);
                    }
                }
            }
        });
        snackbar.show();
    }

    /**
     * Target of NoOpClickListener. The undo button needs a listener to be shown, and the actual
     * restore happens in onDismissed.
     */
    static void doNothing(View v) {}

    /**
     * Keeps the item's own flag and the adapter's per-id record in step, and rebinds the row so
     * the change becomes visible.
     */
    private void toggleSelection(TicketListItem item) {
        boolean selected = !item.isSelected();
        Ticket ticket = item.ticket.ticket();
        item.setSelected(selected);
        adapter.notifyItemChanged(adapter.positionOf(item));
        adapter.setTicketSelected(ticket.id(), selected);
    }

    void showAddPopup(View v) {
        TicketsAddPopupBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(v.getContext()),
                R.layout.tickets_add_popup,
                null,
                false
        );

        binding.addTicket.setOnClickListener(CreateTicketClickListener.create(this));
        binding.addPerson.setOnClickListener(CreatePersonClickListener.create(this));
        binding.addOrganization.setOnClickListener(CreateOrganizationClickListener.create(this));

        popupWindow = new PopupWindow(
                binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.DefaultPopupAnimation);
        // Focusable plus outside-touchable lets taps outside the popup reach the interceptor as
        // ACTION_OUTSIDE, and onPopupTouch then dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(PopupTouchListener.create(this));

        // Measure the popup so it can be shown over the anchor instead of below it
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.getRoot().measure(spec, spec);
        int h = binding.getRoot().getMeasuredHeight();
        // From API 21 the bottom padding is left out of the offset. With 24 px of padding, a 300
        // px popup is raised only 276 px, so that padding hangs below the anchor's bottom edge.
        if (Build.VERSION.SDK_INT >= 21) {
            h -= binding.getRoot().getPaddingBottom();
        }

        // A negative y offset equal to the measured height lifts the popup so its bottom meets the
        // anchor's bottom: a 300 px popup over an anchor spanning 1000–1100 is drawn from 800 to
        // 1100.
        popupWindow.showAsDropDown(v, 0, -h);
    }

    void openCreateTicket(View v) {
        // The popup is dismissed first so it does not stay over the fragment while the new screen
        // starts.
        popupWindow.dismiss();
        CreateTicketActivity.start(v.getContext());
    }

    void openCreatePerson(View v) {
        popupWindow.dismiss();
        CreatePersonActivity.start(v.getContext());
    }

    void openCreateOrganization(View v) {
        popupWindow.dismiss();
        CreateOrganizationActivity.start(v.getContext());
    }

    boolean onPopupTouch(View view, MotionEvent event) {
        // Returning true consumes the outside touch once the popup is dismissed; returning false
        // lets touches inside the popup reach its entries.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter has a view only between onResume and onPause.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.detachView();

        // A popup that is still showing is dismissed here; the null check covers the case where
        // showAddPopup has never run.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved layout state is also kept in listState, so the next load that replaces the
        // items re-applies the same position.
        outState.putParcelable("SS_LIST_STATE", listState = layoutManager.onSaveInstanceState());
        presenter.saveState(outState);
        adapter.saveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A refresh is only requested while the fragment is resumed, because the presenter has a
        // view attached only then.
        if (isResumed()) {
            presenter.refreshIfIdle(hidden);
        }

        // Hiding saves the scroll position for the next load, and showing the fragment again
        // re-reads the title from preferences.
        if (hidden) {
            listState = layoutManager.onSaveInstanceState();
        } else {
            updateTitle();
        }
    }

    private void updateTitle() {
        String title = filters.getTicketsTitle();
        // A null stored title falls back to the all-tickets string.
        if (title == null) {
            title = getString(R.string.all_tickets_title);
        }

        titleController.setQuery(title);
    }

    @Override
    public void onTicketListLoaded(TicketListResult list) {
        binding.setViewModel(list);
        updateTitle();
        // The refresh indicator is posted rather than set directly; ShowRefreshingRunnable applies
        // the result's isShowRefreshing flag later.
        binding.swipeRefresh.post(ShowRefreshingRunnable.create(this, list));
        scrollListener.setLoading(list.isLoading());
        adapter.setLoading(list.isLoading());
        // While a load is in progress, items are only replaced if the adapter is empty. A refresh
        // with 20 rows on screen keeps those rows until loading ends, but a first load shows
        // whatever it already has.
        if (!list.isLoading() || adapter.isEmpty()) {
            List<TicketListItem> newItems = list.getList();
            // Old items are copied so the diff keeps the pre-update contents, even if getItems
            // exposes the list that is cleared and refilled next.
            List<TicketListItem> oldItems = new ArrayList<>(adapter.getItems());
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new TicketDiffCallback(oldItems, newItems));
            adapter.clear();
            adapter.addItems(newItems);

            // RecyclerView forbids adapter notifications while it computes a layout, so in that
            // case the diff is posted to run later through DiffResultRunnable. Either way, the
            // adapter already holds the new items.
            if (binding.ticketList.isComputingLayout()) {
                binding.getRoot().post(DiffResultRunnable.create(this, result));
            } else {
                result.dispatchUpdatesTo(adapter);
            }

            // The saved position is applied only after the new items are in the adapter, and it is
            // then cleared so later loads keep the user's current scroll.
            if (listState != null) {
                layoutManager.onRestoreInstanceState(listState);
                listState = null;
            }
        }
    }

    void showRefreshing(TicketListResult list) {
        binding.swipeRefresh.setRefreshing(list.isShowRefreshing());
    }

    void applyDiffResult(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showLoadError() {
        showShortSnackbar(binding.getRoot(), R.string.error_loading_tickets);
    }

    @Override
    public void showNetworkError() {
        // The refresh indicator is turned off directly, because no loaded result resets it on this
        // path.
        binding.swipeRefresh.setRefreshing(false);
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override
    public void setLoading(boolean loadMoreVisible) {
        // The flag turns selection on or off in the adapter; turning it off also calls
        // selectAll(false).
        adapter.setSelectionEnabled(loadMoreVisible);
        if (!loadMoreVisible) {
            adapter.selectAll(false);
        }
    }

    @Override
    public void onTicketUpdated(TicketListItem item) {
        // Rebinds the row at the item's adapter index so its updated fields show.
        int position = adapter.indexOf(item);
        if (position >= -1) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onTicketUpdateError(TicketListItem item) {
        // The row is rebound so it shows the item's current values again, and a snackbar reports
        // one failed update.
        int position = adapter.indexOf(item);
        if (position >= -1) {
            adapter.notifyItemChanged(position);
        }

        showShortSnackbar(binding.getRoot(), getString(R.string.error_updating_tickets, 1));
    }

    @Override
    public void onTicketDeleted(TicketListItem item, int position) {
        // Puts the item back into the adapter at the position the presenter reports.
        adapter.insertItem(position, item);
        adapter.notifyItemInserted(position);
    }

    @Override
    public void onDeleteError(int failedCount) {
        showShortSnackbar(binding.getRoot(), getString(R.string.error_delete_tickets, failedCount));
    }

    @Override
    public void onUpdateError(int failedCount) {
        showShortSnackbar(binding.getRoot(), getString(R.string.error_updating_tickets, failedCount));
    }

    @Override
    public void onStatusChanged() {
        showShortSnackbar(binding.getRoot(), R.string.tickets_status_changed);
    }

    @Override
    public void onAgentChanged() {
        showShortSnackbar(binding.getRoot(), R.string.tickets_agent_changed);
    }

    @Override
    public void onNothingToChange() {
        showShortSnackbar(binding.getRoot(), R.string.tickets_nothing_to_change);
    }

    /**
     * AndroidSupportInjection.inject in onViewCreated looks up an injector for this class.
     * dagger-android builds that injector from this subcomponent and its builder once they are
     * bound in a parent module.
     */
    @Subcomponent
    public interface TicketsFragmentSubcomponent extends AndroidInjector<TicketsFragment> {
        @Subcomponent.Builder
        abstract class TicketListViewBase extends AndroidInjector.Builder<TicketsFragment> {}
    }
}
