/*
 * Shows ticket rows and routes taps, long presses, picker choices and deletes to the listeners
 * given at construction. Selection is held twice: as a flag on each item, which is what
 * getSelectedItems reads, and as a set of ticket ids, which is what is saved, restored and applied
 * to rows added later. When attached to a RecyclerView, the adapter hooks up a swipe listener
 * whose callback slides a row's front layer and records on the item whether it is opened. Row
 * listeners are wired once per view holder and look up the row's position at the moment of each
 * event.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TicketListItemBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Ticket rows with a loading footer. A tap opens or toggles a row, a long press starts selection,
 * a swipe to the right shows the row's status and urgency pickers and a swipe to the left its
 * delete button. Selection is kept by ticket id, so it survives new pages and state saving.
 */
public class TicketAdapter extends LoadingFooterAdapter<TicketListItem> {
    /** Payload of a change that only flips a row's selection. */
    public static final Object CHANGE_PAYLOAD = new Object();

    /**
     * Bundle key for the saved list of selected ticket ids.
     */
    private static final String SS_SELECTED_TICKETS = "SS_SELECTED_TICKETS";

    interface OnStartSelectionListener {
        void onStartSelection(TicketListItem item);
    }

    interface OnStatusChangeListener {
        void onStatusChange(TicketListItem item, Ticket.Status status, int urgency);
    }

    interface TicketItemListener {
        void onTicketSelected(TicketListItem ticket);
    }

    private final TicketCallback clickListener;
    private final OnStartSelectionListener selectionListener;
    private final OnStatusChangeListener statusListener;
    private final TicketItemListener deleteListener;
    /**
     * Ticket ids of the selected rows. selectAll keeps this set in step with the item flags;
     * setTicketSelected changes only the set.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    /**
     * One swipe listener per adapter; it is attached whenever the adapter is attached to a
     * RecyclerView.
     */
    private final TicketSwipeTouchListener swipeListener = new TicketSwipeTouchListener();
    /**
     * While true, a long press acts as a plain tap instead of starting selection.
     */
    private boolean selectionEnabled;

    public TicketAdapter(TicketCallback clickListener, OnStartSelectionListener selectionListener,
                         OnStatusChangeListener statusListener, TicketItemListener deleteListener) {
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
        this.statusListener = statusListener;
        this.deleteListener = deleteListener;
    }

    @Override
    protected int resolveViewType(int position) {
        // Each item supplies its own layout resource, which doubles as its view type.
        return getItem(position).getItemLayout();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach creates a new swipe callback bound to this adapter.
        swipeListener.attach(recyclerView, new RowSwipeCallback());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are set only when the holder is created. Each one reads the holder's position
        // when it fires, and NO_POSITION, as during a removal, means the event is ignored.
        final BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == R.layout.ticket_list_item) {
            TicketListItemBinding binding = (TicketListItemBinding) holder.binding;
            Context context = parent.getContext();
            binding.itemLayout.setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    clickListener.onTicket(itemAt(holder));
                }
            });
            binding.itemLayout.setOnLongClickListener(v -> onLongClick(holder));
            binding.deleteBinding.deleteButton.setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    deleteListener.onTicketSelected(itemAt(holder));
                }
            });
            binding.labelsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.labelsList.setAdapter(new LabelListAdapter());

            // Urgency choices 1 to 10, built for each holder's urgency picker.
            List<Integer> urgencies = new ArrayList<>();
            for (int urgency = 1; urgency <= 10; urgency++) {
                urgencies.add(urgency);
            }
            binding.optionsBinding.statusSpinner.setAdapter(new TicketStatusAdapter(context, 0, 0));
            binding.optionsBinding.urgencySpinner.setAdapter(new TicketUrgencyAdapter(context, urgencies, 0, 0));
            // One listener serves both pickers, since either choice sends the pair together.
            AdapterView.OnItemSelectedListener optionListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onOptionSelected(holder);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };
            binding.optionsBinding.statusSpinner.setOnItemSelectedListener(optionListener);
            binding.optionsBinding.urgencySpinner.setOnItemSelectedListener(optionListener);
        }
        return holder;
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // Rows that are not ticket rows, such as the footer, need nothing beyond the base binding.
        if (getItemViewType(position) != R.layout.ticket_list_item) {
            return;
        }

        TicketListItemBinding binding = (TicketListItemBinding) holder.binding;
        TicketListItem item = getItem(position);
        Ticket ticket = item.ticket.ticket();
        Context context = holder.itemView.getContext();
        // A rebound view starts closed; the swipe listener puts back the offset of a swiped row.
        showSwipe(binding, 0f);

        // Both pickers are recoloured for the ticket's urgency on every bind, because a recycled
        // holder may last have shown another urgency.
        int background = TicketViewHelper.urgencyColor(context, ticket.urgency());
        int textColor = TicketViewHelper.urgencyTextColor(context, ticket.urgency());
        TicketStatusAdapter statusAdapter = (TicketStatusAdapter) binding.optionsBinding.statusSpinner.getAdapter();
        statusAdapter.setDropDownBackground(background);
        statusAdapter.setTextColor(textColor);
        // notifyDataSetChanged makes the picker redraw its views with the new colours.
        statusAdapter.notifyDataSetChanged();
        TicketUrgencyAdapter urgencyAdapter = (TicketUrgencyAdapter) binding.optionsBinding.urgencySpinner.getAdapter();
        urgencyAdapter.setDropDownBackground(background);
        urgencyAdapter.setTextColor(textColor);
        urgencyAdapter.notifyDataSetChanged();
        // The pickers keep the ticket they show: a notice of a selection made here, which may come
        // after the row's item has changed, compares with it and sends nothing.
        binding.optionsBinding.statusSpinner.setTag(ticket);
        binding.optionsBinding.statusSpinner.setSelection(statusPosition(statusAdapter, ticket), false);
        // setSelection with animate false. Any selection notice it triggers is filtered out in
        // onOptionSelected.
        binding.optionsBinding.urgencySpinner.setSelection(urgencyPosition(urgencyAdapter, ticket), false);

        // A recycled row's labels list is refilled with this ticket's labels, from the first one
        List<Label> labels = item.ticket.labels();
        LabelListAdapter labelAdapter = (LabelListAdapter) binding.labelsList.getAdapter();
        labelAdapter.clear();
        if (labels != null) {
            labelAdapter.addAll(labels);
        }
        labelAdapter.notifyDataSetChanged();
        binding.labelsList.scrollToPosition(0);
        binding.labelsList.setVisibility(labelAdapter.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The picker position of the ticket's status; the first one when it has none listed. */
    private static int statusPosition(TicketStatusAdapter adapter, Ticket ticket) {
        return Math.max(0, adapter.indexOfValue(ticket.status()));
    }

    private static int urgencyPosition(TicketUrgencyAdapter adapter, Ticket ticket) {
        // A null urgency, or one the picker does not list, falls back to the first position.
        return ticket.urgency() == null ? 0 : Math.max(0, adapter.indexOfUrgency(ticket.urgency()));
    }

    private TicketListItem itemAt(BindingViewHolder holder) {
        // Uses the position as it is now; callers check for NO_POSITION first.
        return getItem(holder.getAdapterPosition());
    }

    private boolean onLongClick(BindingViewHolder holder) {
        // In selection mode a long press is an ordinary tap.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return true;
        }
        TicketListItem item = itemAt(holder);
        if (selectionEnabled) {
            clickListener.onTicket(item);
        } else {
            selectionListener.onStartSelection(item);
        }
        // Returning true consumes the long press, so no tap is also delivered for it.
        return true;
    }

    /**
     * Both pickers report here; only a choice that differs from what binding showed is sent, so
     * binding the pickers to the ticket's own values sends nothing.
     */
    private void onOptionSelected(BindingViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A notice can arrive after the row was removed or while no item is at the position, and
        // then it is dropped.
        if (position == RecyclerView.NO_POSITION || getItem(position) == null) {
            return;
        }
        TicketListItemBinding binding = (TicketListItemBinding) holder.binding;
        TicketListItem item = getItem(position);
        Ticket ticket = (Ticket) binding.optionsBinding.statusSpinner.getTag();
        Spinner statusSpinner = binding.optionsBinding.statusSpinner;
        Spinner urgencySpinner = binding.optionsBinding.urgencySpinner;
        if (statusSpinner.getSelectedItemPosition() != statusPosition((TicketStatusAdapter) statusSpinner.getAdapter(), ticket)
                || urgencySpinner.getSelectedItemPosition() != urgencyPosition((TicketUrgencyAdapter) urgencySpinner.getAdapter(), ticket)) {
            // Both pickers' current values are sent together. Example: if only urgency changed,
            // the status sent is the unchanged one from the status picker.
            statusListener.onStatusChange(item, (Ticket.Status) statusSpinner.getSelectedItem(),
                    (Integer) urgencySpinner.getSelectedItem());
        }
    }

    /**
     * A positive dX (a swipe right) shows the pickers, a negative one shows the delete button, and
     * 0 hides both.
     */
    private static void showSwipe(TicketListItemBinding binding, float dX) {
        binding.itemLayout.setTranslationX(dX);
        binding.optionsBinding.getRoot().setVisibility(dX > 0 ? View.VISIBLE : View.GONE);
        binding.deleteBinding.getRoot().setVisibility(dX < 0 ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean loading) {
        // Shows or hides the loading footer row.
        setLoadingVisible(loading);
    }

    /**
     * Selection mode turns swiping off, so a row can't be opened while rows are being picked.
     */
    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        // Swiping is off exactly while selection mode is on.
        swipeListener.setSwipeEnabled(!enabled);
    }

    public void addItems(List<TicketListItem> newItems) {
        for (TicketListItem item : newItems) {
            // Flags come from the id set before the rows are added, so new pages and rows added
            // after a restore show as selected.
            item.setSelected(selectedIds.contains(item.ticket.ticket().id()));
        }
        addAll(newItems);
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    /**
     * Finds a row by ticket id, not by object, so a different item for the same ticket still
     * matches. Returns -1 when none does.
     */
    public int positionOf(TicketListItem item) {
        int id = item.ticket.ticket().id();
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).ticket.ticket().id() == id) {
                return i;
            }
        }
        return -1;
    }

    public void setTicketSelected(int ticketId, boolean selected) {
        // Changes only the id set; the item's own flag, which the selected-items getters read, is
        // left for the caller to set.
        if (selected) {
            selectedIds.add(ticketId);
        } else {
            selectedIds.remove(ticketId);
        }
    }

    public void selectAll(boolean selected) {
        // The set is rebuilt from scratch: true leaves exactly the ids of the rows now loaded, and
        // false leaves it empty.
        selectedIds.clear();
        for (TicketListItem item : items) {
            item.setSelected(selected);
            if (selected) {
                selectedIds.add(item.ticket.ticket().id());
            }
        }
        // The payload lets bound rows update their selection look without a full rebind.
        notifyItemRangeChanged(0, items.size(), CHANGE_PAYLOAD);
    }

    public int getSelectedCount() {
        // Counted from the item flags, not from the id set.
        return getSelectedItems().size();
    }

    public List<TicketListItem> getSelectedItems() {
        return new ArrayList<>(getSelectedItemsByPosition().values());
    }

    /**
     * Ordered by position, so putting the rows back in this order restores the list.
     */
    public Map<Integer, TicketListItem> getSelectedItemsByPosition() {
        // TreeMap keeps keys ascending. Example: rows 5 and 2 selected give {2, 5}.
        Map<Integer, TicketListItem> selected = new TreeMap<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).isSelected()) {
                selected.put(i, items.get(i));
            }
        }
        return selected;
    }

    public void saveInstanceState(Bundle outState) {
        // Saves the id set, not the item flags.
        ArrayList<Integer> ids = new ArrayList<>(selectedIds);
        outState.putIntegerArrayList(SS_SELECTED_TICKETS, ids);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // Replaces the set with the saved ids, or with nothing if none were saved. It only affects
        // rows added later through addItems, not rows already in the adapter.
        List<Integer> ids = savedInstanceState.getIntegerArrayList(SS_SELECTED_TICKETS);
        selectedIds.clear();
        if (ids != null) {
            selectedIds.addAll(ids);
        }
    }

    /**
     * Moves the row's front layer with the finger and shows the layer that the direction opens.
     */
    private final class RowSwipeCallback extends TicketSwipeTouchListener.SwipeCallback {
        @Override
        public boolean canSwipe(RecyclerView.ViewHolder viewHolder, float x, float y) {
            // A touch inside the opened row goes to its pickers or button; a touch elsewhere closes
            // it.
            View view = viewHolder.itemView;
            return y < view.getTop() || y > view.getBottom();
        }

        @Override
        public void onSwipeProgress(RecyclerView.ViewHolder viewHolder, float dX) {
            // Moves the front layer by the current drag distance and shows the layer behind it.
            showSwipe((TicketListItemBinding) ((BindingViewHolder) viewHolder).binding, dX);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder) {
            // A finished swipe marks the row's item as opened.
            setExpanded(viewHolder, true);
        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder) {
            // Puts the row back in place and marks its item as closed.
            showSwipe((TicketListItemBinding) ((BindingViewHolder) viewHolder).binding, 0f);
            setExpanded(viewHolder, false);
        }

        private void setExpanded(RecyclerView.ViewHolder viewHolder, boolean expanded) {
            int position = viewHolder.getAdapterPosition();
            // The holder may no longer stand for a row; in that case no item is changed.
            if (position != RecyclerView.NO_POSITION && getItem(position) != null) {
                getItem(position).setExpanded(expanded);
            }
        }
    }
}
