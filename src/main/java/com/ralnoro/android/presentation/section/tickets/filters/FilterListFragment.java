/*
 * Shows the ticket filter sets as a RecyclerView list and lets the user pick one of three things:
 * a date filter, a grouped sub-entry, or, by long press, a grouping field from a popup. The
 * fragment is injected in onViewCreated and attaches to TicketFiltersPresenter between onResume
 * and onPause. It receives FilterListState snapshots through showFilterItems, which diffs them
 * into FilterAdapter with FilterDiffCallback. Row clicks travel from the adapter through listener
 * lambdas to presenter calls, and the popup reports its choice through updateCustomField. Scroll
 * position and presenter state go into the Bundle and are reapplied on the first list rebuild
 * after recreation.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.FiltersListFragmentBinding;
import com.ralnoro.android.databinding.GroupingListPopupBinding;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class FilterListFragment extends BaseFragment implements TicketFiltersPresenter.View {

    /**
     * Bundle key for the layout manager's saved scroll state.
     */
    private static final String SAVED_STATE_LIST_STATE = "SS_LIST_STATE";

    public static FilterListFragment newInstance() {
        Bundle args = new Bundle();
        FilterListFragment fragment = new FilterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject TicketFiltersPresenter presenter;
    @Inject OptionsView navigator;

    private FiltersListFragmentBinding binding;
    private EndlessScrollListener paginationListener;
    private FilterAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Scroll state waiting to be applied. It is set from the Bundle, on save or when the fragment
     * is hidden, and the next row rebuild in showFilterItems consumes and clears it.
     */
    private Parcelable savedListState;

    private PopupWindow groupingPopup;
    /**
     * The row whose long press opened the current popup; notifyDataChanged reads its groupedBy
     * value to rebuild the options.
     */
    private FilterListItem selectedGroupField;
    private GroupingPopupAdapter groupingAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filters_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // Injection runs after the binding exists and before onActivityCreated, which is the first
        // place the presenter is used.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On recreation the list state is only stored here; showFilterItems applies it after the
        // adapter has been refilled.
        if (savedInstanceState != null) {
            savedListState = savedInstanceState.getParcelable(SAVED_STATE_LIST_STATE);
            presenter.restoreState(savedInstanceState);
        }

        binding.list.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        binding.list.setHasFixedSize(true);
        // Both adapter callbacks point back into this fragment: a long press on a date row opens
        // the grouping popup, and taps apply a filter.
        binding.list.setAdapter(adapter = new FilterAdapter(this::showGroupingPopup, this::onDateFilterClicked));
        // Kept in a field so showFilterItems can set its loading flag from the filtered state.
        binding.list.addOnScrollListener(paginationListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {}
        });

        binding.refreshLayout.setOnRefreshListener(this::refreshFilters);
    }

    final void refreshFilters() {
        presenter.refreshFilterSets(true);
    }

    /**
     * Called with subCount null for a plain date row and with the group's Count for a sub-row.
     * After the filter is applied, the container is switched to the tickets screen.
     */
    private void onDateFilterClicked(Count count, Count subCount) {
        presenter.applyFilter(count, subCount);
        navigator.setScreenListener(TicketDisplayOptionsPresenter.Screen.TICKETS);
    }

    private void showGroupingPopup(FilterListItem groupNameItem, View anchor) {
        // Rows with a zero count never open the popup.
        if (groupNameItem.count.count() == 0) { return; }

        selectedGroupField = groupNameItem;

        Context context = anchor.getContext();
        // Options are marked active by comparing against the row's current groupedBy id.
        List<ItemLayoutProvider> options = buildGroupingItems(groupNameItem.count.groupedBy());
        GroupingListPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.grouping_list_popup, null, false);
        binding.list.setAdapter(groupingAdapter = new GroupingPopupAdapter(options, option -> onGroupingItemSelected(groupNameItem, option)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(layoutManager);

        // Created focusable and outside-touchable at wrap-content size; the height is fixed
        // further down once the content has been measured.
        groupingPopup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        groupingPopup.setOutsideTouchable(true);
        groupingPopup.setAnimationStyle(R.style.DefaultPopupAnimation);

        final int popupShadow = context.getResources().getDimensionPixelSize(R.dimen.grouping_list_popup_shadow_padding);

        // Measuring with UNSPECIFIED specs yields the content's natural size, which the centring
        // and the height cap need before the popup is shown.
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int popupWidth = binding.getRoot().getMeasuredWidth();
        final int popupHeight = binding.getRoot().getMeasuredHeight();
        final int displayHeight = DrawableTinter.getScreenHeight(context);
        final Point location = DrawableTinter.getViewLocation(anchor);

        // The popup is centred horizontally on the anchor's x: an anchor x of 600 and a width of
        // 400 give popupX 400.
        final int popupX = location.x - popupWidth / 2;
        final int popupY = location.y;

        // Height is capped at 225dp, so a long option list scrolls inside the popup.
        int listHeight = Math.min(DrawableTinter.dpToPx(context, 225), popupHeight);
        groupingPopup.setHeight(listHeight);

        // Open above the anchor when the list would run past the bottom of the screen
        if (displayHeight - (popupY + listHeight) < 0) {
            // Example: screen height 1920, popupY 1800 and listHeight 300 give 1920 - 2100 < 0, so
            // y = 1800 + shadow - 300 puts the list's bottom at the anchor. The shadow padding is
            // added in this case and subtracted in the downward case.
            groupingPopup.showAtLocation(anchor, Gravity.TOP | Gravity.START, popupX, popupY + popupShadow - listHeight);
        } else {
            groupingPopup.showAtLocation(anchor, Gravity.TOP | Gravity.START, popupX, popupY - popupShadow);
        }

        // Index 0 is the header and index 1 is the none option, so scrolling only happens for a
        // field further down; -1, meaning nothing is active, also skips it.
        final int activePosition = indexOfSelectedItem(options);
        if (activePosition > 1) {
            int scrollOffset = DrawableTinter.dpToPx(context, 36);
            // This offset puts the active row near the vertical middle: with listHeight 600 px and
            // 36dp at 108 px, the offset is 300 - 108 = 192 px from the top.
            int offset = listHeight / 2 - scrollOffset;
            layoutManager.scrollToPositionWithOffset(activePosition, offset);
        }
    }

    private void onGroupingItemSelected(FilterListItem groupNameItem, GroupingPopupListItem groupingOptionItem) {
        // The list position and the count id identify the filter row; the none option was created
        // with a null id.
        int position = groupNameItem.position;
        int countId = groupNameItem.count.id();
        String fieldId = groupingOptionItem.getId();
        presenter.updateCustomField(position, countId, fieldId);
        groupingPopup.dismiss();
    }

    /**
     * Returns the index of the first active option, or -1. Items that are not
     * GroupingPopupListItem, such as the header, are skipped.
     */
    private int indexOfSelectedItem(List<ItemLayoutProvider> options) {
        for (int i = 0; i < options.size(); i++) {
            ItemLayoutProvider providerItem = options.get(i);
            if (providerItem instanceof GroupingPopupListItem) {
                if (((GroupingPopupListItem) providerItem).isActive()) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Builds the header, then none (active when selectedGroupId is null), then one option per
     * group field setting in presenter order. ticket_field entries take their title from the
     * custom field with the setting's fieldId and are left out when the map or that field is
     * missing. Other types are named from their type string, so due_date becomes due date before
     * FormatUtils.toTitleCase.
     */
    private List<ItemLayoutProvider> buildGroupingItems(String selectedGroupId) {
        List<ItemLayoutProvider> options = new ArrayList<>();

        options.add(GroupingPopupHeaderItem.create(getString(R.string.grouping_popup_header_title)));
        options.add(GroupingPopupListItem.create(null, null, getString(R.string.grouping_none), selectedGroupId == null));

        for (TicketGroupFieldSettings groupField : presenter.getGroupFieldSettings()) {
            if (groupField.type().equals("ticket_field")) {
                Map<Integer, CustomField> fieldMap = presenter.getCustomFields();
                if (fieldMap != null) {
                    CustomField customField = fieldMap.get(groupField.fieldId());
                    if (customField != null) {
                        boolean isActive = groupField.id().equals(selectedGroupId);
                        options.add(GroupingPopupListItem.create(groupField.id(), groupField.type(), customField.title(), isActive));
                    }
                }
            } else {
                String fieldName = groupField.type().replace("_", " ");
                fieldName = FormatUtils.toTitleCase(fieldName);
                boolean isActive = groupField.id().equals(selectedGroupId);
                options.add(GroupingPopupListItem.create(groupField.id(), groupField.type(), fieldName, isActive));
            }
        }

        return options;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter talks to this view only between onResume and onPause; an open popup is
        // also dismissed on pause.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();

        if (groupingPopup != null && groupingPopup.isShowing()) {
            groupingPopup.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The scroll state is written both to the Bundle and to savedListState, so a later rebuild
        // in this same instance also restores it.
        outState.putParcelable(SAVED_STATE_LIST_STATE, savedListState = layoutManager.onSaveInstanceState());
        presenter.saveState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Scroll state is captured when the fragment is hidden so the next rebuild can restore it;
        // the hidden flag goes to the presenter in both cases.
        if (hidden) {
            savedListState = layoutManager.onSaveInstanceState();
        }
        presenter.onFetchFinished(hidden);
    }

    @Override
    public void showFilterItems(FilterListState state) {
        binding.setViewModel(state);
        binding.refreshLayout.setRefreshing(state.isRefreshing());
        paginationListener.setLoading(state.isFiltered());
        adapter.setLoadingVisible(state.isFiltered());

        if (!state.isLoaded() || (state.isFiltered() && adapter.isEmpty())) {
            List<ItemLayoutProvider> items = state.getItems();
            // The old items are copied before clear so the diff is computed against the list
            // as it was.
            List<ItemLayoutProvider> oldItems = new ArrayList<>(adapter.getItems());
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FilterDiffCallback(oldItems, items));

            // The adapter's contents are swapped first and the diff is dispatched afterwards, so
            // its notifications describe the new backing list.
            adapter.clear();
            adapter.addAll(items);

            // While RecyclerView is computing layout, the notifications are posted to run after
            // the current pass instead of being dispatched now.
            if (binding.list.isComputingLayout()) {
                binding.getRoot().post(() -> applyDiffResult(result));
            } else {
                result.dispatchUpdatesTo(adapter);
            }

            // Saved scroll state is applied once, after the new rows exist, and then dropped.
            if (savedListState != null) {
                layoutManager.onRestoreInstanceState(savedListState);
                savedListState = null;
            }
        }
    }

    private void applyDiffResult(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showLoadError() {
        showShortSnackbar(binding.getRoot(), R.string.error_loading_filters);
    }

    @Override
    public void showNoConnection() {
        // Stops the refresh spinner before showing the long snackbar.
        binding.refreshLayout.setRefreshing(false);
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override
    public void notifyDataChanged() {
        // Only an open popup is refreshed. Its options are rebuilt from the row that opened it, so
        // the active marker follows changed group field settings.
        if (groupingPopup != null && groupingPopup.isShowing()) {
            List<ItemLayoutProvider> groupingOptions = buildGroupingItems(selectedGroupField.count.groupedBy());
            groupingAdapter.clear();
            groupingAdapter.notifyDataSetChanged();
            groupingAdapter.addAll(groupingOptions);
            groupingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds section, date and sub-item rows above a loading footer, and uses each row's layout id
     * as its view type. A tap clears every selection before marking the tapped row.
     */
    static class FilterAdapter extends LoadingFooterAdapter {

        interface FilterGroupListener {
            void onGroupClick(FilterListItem groupItem, View anchor);
        }

        interface FilterDateListener {
            void onDateClick(Count date, Count group);
        }

        private final FilterGroupListener groupListener;
        private final FilterDateListener dateListener;

        private FilterAdapter(FilterGroupListener groupListener, FilterDateListener dateListener) {
            this.groupListener = groupListener;
            this.dateListener = dateListener;
        }

        @Override
        protected int resolveViewType(int position) {
            ItemLayoutProvider item = (ItemLayoutProvider) getItem(position);
            return item.getItemLayout();
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);

            // Date rows get both a long press (grouping popup) and a tap (filter); sub-rows get
            // only a tap. Other view types get no listeners.
            if (viewType == R.layout.filter_list_item) {
                holder.itemView.setOnLongClickListener(v -> handleLongClick(holder, v));
                holder.itemView.setOnClickListener(v -> handleDateClick(holder, v));
            }

            if (viewType == R.layout.filter_list_sub_item) {
                holder.itemView.setOnClickListener(v -> handleGroupClick(holder, v));
            }

            return holder;
        }

        private boolean handleLongClick(BindingViewHolder holder, View anchor) {
            // A holder without an adapter position, such as one being removed, is ignored; the
            // long press is still consumed by returning true.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            int position = holder.getAdapterPosition();
            FilterListItem item = (FilterListItem) getItem(position);
            groupListener.onGroupClick(item, anchor);
            return true;
        }

        private void handleDateClick(BindingViewHolder holder, View anchor) {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int position = holder.getAdapterPosition();
            FilterListItem item = (FilterListItem) getItem(position);
            Count date = item.count;

            clearSelection();
            item.selected = true;
            notifyItemChanged(position);

            // A date row passes null as the group Count.
            dateListener.onDateClick(date, null);
        }

        private void handleGroupClick(BindingViewHolder holder, View anchor) {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int position = holder.getAdapterPosition();
            FilterListSubItem item = (FilterListSubItem) getItem(position);

            // Tapping a sub-row that is already selected does nothing, so its filter is not
            // applied again.
            if (!item.selected) {
                Count date = item.count;
                Count group = item.subCount;

                clearSelection();
                item.selected = true;
                notifyItemChanged(position);

                dateListener.onDateClick(date, group);
            }
        }

        /**
         * Walks every row and notifies only those whose selected flag actually changed.
         */
        private void clearSelection() {
            int count = getItemCount();

            for (int i = 0; i < count; i++) {
                ItemLayoutProvider item = (ItemLayoutProvider) getItem(i);

                if (item instanceof FilterListItem) {
                    FilterListItem date = (FilterListItem) item;
                    if (date.selected) {
                        date.selected = false;
                        notifyItemChanged(i);
                    }
                } else if (item instanceof FilterListSubItem) {
                    FilterListSubItem group = (FilterListSubItem) item;
                    if (group.selected) {
                        group.selected = false;
                        notifyItemChanged(i);
                    }
                }
            }
        }

    }

    /**
     * Items match by filter set title for sections, by count id for date rows and by count type
     * for sub-rows; rows of different kinds never match. A null list counts as size 0.
     */
    private static class FilterDiffCallback extends DiffUtil.Callback {

        private final List<ItemLayoutProvider> oldItems;
        private final List<ItemLayoutProvider> newItems;

        private FilterDiffCallback(List<ItemLayoutProvider> oldItems, List<ItemLayoutProvider> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems == null ? 0 : oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            ItemLayoutProvider oldItem = oldItems.get(oldPosition);
            ItemLayoutProvider newItem = newItems.get(newPosition);

            if (oldItem instanceof FilterSectionItem && newItem instanceof FilterSectionItem) {
                String oldTitle = ((FilterSectionItem) oldItem).getFilterSet().title();
                String newTitle = ((FilterSectionItem) newItem).getFilterSet().title();

                // A null title never matches, not even another null.
                return oldTitle != null && oldTitle.equals(newTitle);
            } else if (oldItem instanceof FilterListItem && newItem instanceof FilterListItem) {
                int oldId = ((FilterListItem) oldItem).count.id();
                int newId = ((FilterListItem) newItem).count.id();

                return oldId == newId;
            } else if (oldItem instanceof FilterListSubItem && newItem instanceof FilterListSubItem) {
                String oldType = ((FilterListSubItem) oldItem).count.type();
                String newType = ((FilterListSubItem) newItem).count.type();

                return oldType != null && oldType.equals(newType);
            }

            return false;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            ItemLayoutProvider oldItem = oldItems.get(oldPosition);
            ItemLayoutProvider newItem = newItems.get(newPosition);

            if (oldItem instanceof FilterSectionItem && newItem instanceof FilterSectionItem) {
                return ((FilterSectionItem) oldItem).getFilterSet().equals(((FilterSectionItem) newItem).getFilterSet());
            } else if (oldItem instanceof FilterListItem && newItem instanceof FilterListItem) {
                return oldItem.equals(newItem);
            } else if (oldItem instanceof FilterListSubItem && newItem instanceof FilterListSubItem) {
                return oldItem.equals(newItem);
            }

            // Any other kinds compare by equals; null on either side counts as changed.
            return oldItem != null && newItem != null && oldItem.equals(newItem);
        }

    }

    /**
     * Adapter for the popup list. Only grouping_popup_list_item rows get a click listener, so the
     * header never reaches the listener, which receives the tapped option.
     */
    static class GroupingPopupAdapter extends BaseListAdapter {

        interface GroupingItemListener {
            void onGroupingItemClick(GroupingPopupListItem groupingItem);
        }

        private final GroupingItemListener listener;

        private GroupingPopupAdapter(List<ItemLayoutProvider> items, GroupingItemListener listener) {
            super(items);
            this.listener = listener;
        }

        @Override
        protected int resolveViewType(int position) {
            ItemLayoutProvider item = (ItemLayoutProvider) getItem(position);
            return item.getItemLayout();
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);

            if (viewType == R.layout.grouping_popup_list_item) {
                holder.itemView.setOnClickListener(v -> handleClick(holder, v));
            }

            return holder;
        }

        private void handleClick(BindingViewHolder holder, View view) {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int position = holder.getAdapterPosition();
            GroupingPopupListItem item = (GroupingPopupListItem) getItem(position);
            listener.onGroupingItemClick(item);
        }

    }

    /**
     * Dagger Android injector for this fragment, with an abstract builder class for it.
     */
    public interface FilterFragmentView extends AndroidInjector<FilterListFragment> {

        abstract class FilterFragmentPresenterBase extends AndroidInjector.Builder<FilterListFragment> {}

    }

}
