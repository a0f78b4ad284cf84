/*
 * Lists organization members with a loading footer and swipe-to-dismiss, where removal is delayed
 * and can be undone. A swipe calls dismissItem, which marks the member pending, redraws the row in
 * the highlight color and posts removeMember on a Handler after removeDelayMs. Tapping the row's
 * roleText before then calls unmarkPendingRemoval, which cancels that post and redraws the row
 * normally. pendingMembers and pendingRemovalTasks track the same members and are updated
 * together. The footer is one extra row after the items, shown with the infinite_loading layout
 * while loadingVisible2 is true.
 */
package com.ralnoro.android.presentation.section.profile.members;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.OrganizationMemberListItemBinding;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.swipetodismiss.ItemSwipeListener;
import com.ralnoro.android.presentation.swipetodismiss.SwipeableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationMembersAdapter extends LoadingFooterAdapter<PersonItem> implements SwipeableAdapter {

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * adapter, so delayed removals run on that thread.
     */
    private Handler handler = new Handler();

    private final long removeDelayMs;
    private final OnMemberClickListener memberClickListener;
    private final ItemSwipeListener<PersonItem> swipeDismissListener;

    /**
     * Both are resolved lazily by loadStyles from the first parent seen; 0 means they are not
     * loaded yet.
     */
    private int selectedBackgroundRes;
    private int selectedColor;

    /**
     * Footer flag: getItemCount and getLoadingPosition read it, while isEmpty ignores it.
     */
    private boolean loadingVisible2;

    /**
     * Keyed by PersonItem, so lookups rely on its equals and hashCode.
     */
    private Map<PersonItem, Runnable> pendingRemovalTasks;
    private List<PersonItem> pendingMembers;

    OrganizationMembersAdapter(long removeDelayMs,
                               OnMemberClickListener memberClickListener,
                               ItemSwipeListener<PersonItem> swipeDismissListener) {
        this.removeDelayMs = removeDelayMs;
        this.memberClickListener = memberClickListener;
        this.swipeDismissListener = swipeDismissListener;

        pendingRemovalTasks = new HashMap<>();
        pendingMembers = new ArrayList<>();
    }

    @Override
    protected int resolveViewType(int position) {
        return R.layout.organization_member_list_item;
    }

    @Override
    public List<PersonItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last item is the footer. For example, with 3 items and the footer
        // shown, position 3 gets infinite_loading.
        if (position < items.size() && items.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return R.layout.infinite_loading;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Styles need a Context, and the parent here is the first place one is available.
        if (selectedBackgroundRes == 0) {
            loadStyles(parent);
        }

        BindingViewHolder holder;

        if (viewType == R.layout.organization_member_list_item) {
            holder = super.onCreateViewHolder(parent, viewType);

            // Listeners are attached once per holder and read the position at click time, because
            // a holder is reused for other rows.
            OrganizationMemberListItemBinding binding = (OrganizationMemberListItemBinding) holder.binding;

            // undo listener
            binding.roleText.setOnClickListener(view -> onUndoClicked(holder, view));

            // member click listener
            if (memberClickListener != null) {
                binding.getRoot().setOnClickListener(item -> onMemberClicked(binding, holder, item));
            }
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    private void onUndoClicked(BindingViewHolder holder, View view) {
        // NO_POSITION means the row is being removed or is not laid out yet, so the tap is
        // ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        PersonItem member = getItem(holder.getAdapterPosition());
        unmarkPendingRemoval(member);
    }

    private void onMemberClicked(OrganizationMemberListItemBinding binding,
                                 BindingViewHolder holder,
                                 View item) {
        // While a row is pending removal its divider flag is set, so a tap on it does not open the
        // member's profile.
        boolean isSelected = binding.getShowDivider() != null && binding.getShowDivider();
        if (!isSelected) {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            PersonItem person = getItem(holder.getAdapterPosition());
            memberClickListener.onMemberClick(person);
        }
    }

    private void loadStyles(ViewGroup parent) {
        TypedValue value = new TypedValue();
        Context context = parent.getContext();

        // Resolved from the current theme, keeping only the resource id so it can be reapplied
        // with setBackgroundResource.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        selectedBackgroundRes = value.resourceId;
        selectedColor = context.getResources().getColor(R.color.swipe_bg_color);
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (getItemViewType(position) != R.layout.infinite_loading) {
            holder.bind(items.get(position));

            OrganizationMemberListItemBinding binding = (OrganizationMemberListItemBinding) holder.binding;

            PersonItem member = getItem(position);
            // Pending state comes from pendingMembers rather than the holder, so a recycled holder
            // is drawn correctly for its new row.
            boolean isSelected = pendingMembers.contains(member);

            // change background color
            if (isSelected) {
                binding.getRoot().setBackgroundColor(selectedColor);
            } else {
                View view = binding.getRoot();
                // Padding is read first because giving the view a background drawable can replace
                // its padding with the drawable's own.
                int paddingLeft = view.getPaddingLeft();
                int paddingTop = view.getPaddingTop();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();

                binding.getRoot().setBackgroundResource(selectedBackgroundRes);

                // restore the padding after setting the background
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            // Set in both states so a recycled holder never keeps a stale value.
            binding.setShowDivider(isSelected);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        return itemCount + (loadingVisible2 ? 1 : 0);
    }

    @Override
    public boolean isEmpty() {
        return super.getItemCount() == 0;
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Notifies only on a change. With 5 items, showing sets the flag first so the count
        // becomes 6 and position 5 is inserted. Hiding reads position 5 before clearing the flag,
        // because getLoadingPosition gives NO_POSITION once the flag is false.
        if (loadingVisible2 != visible) {
            if (visible) {
                loadingVisible2 = true;
                notifyItemInserted(getLoadingPosition());
            } else {
                int position = getLoadingPosition();
                loadingVisible2 = false;
                notifyItemRemoved(position);
            }
        }
    }

    private void unmarkPendingRemoval(PersonItem member) {
        // hasPendingUndo always returns true, so this guard always passes.
        if (hasPendingUndo()) {
            Runnable pendingRemovalRunnable = pendingRemovalTasks.get(member);
            pendingRemovalTasks.remove(member);
            if (pendingRemovalRunnable != null) {
                handler.removeCallbacks(pendingRemovalRunnable);
            }
            pendingMembers.remove(member);
            // Notifying the member's row makes bindViewHolder redraw it with the normal
            // background.
            int index = items.indexOf(member);
            notifyItemChanged(index);
        }
    }

    private int getLoadingPosition() {
        return loadingVisible2 ? getItemCount() - 1 : RecyclerView.NO_POSITION;
    }

    // swipe to dismiss implementation

    @Override
    public boolean hasPendingUndo() {
        return true;
    }

    @Override
    public boolean isSwipeable(int position) {
        // Out-of-range positions, such as the footer, give false; other positions give true only
        // for members that are already pending.
        boolean result = false;
        if (position >= 0 && position < items.size()) {
            PersonItem member = items.get(position);
            result = pendingMembers.contains(member);
        }
        return result;
    }

    @Override
    public void dismissItem(int position) {
        PersonItem item = items.get(position);

        // A second swipe on a pending member does nothing, so no second removal is posted for it.
        boolean isDismissed = pendingMembers.contains(item);
        if (!isDismissed) {
            pendingMembers.add(item);
            notifyItemChanged(position);

            // The runnable is stored so unmarkPendingRemoval and cancelPendingRemovals can cancel
            // it with removeCallbacks.
            Runnable pendingRemovalRunnable = () -> removeMember(item);
            handler.postDelayed(pendingRemovalRunnable, removeDelayMs);

            pendingRemovalTasks.put(item, pendingRemovalRunnable);
        }
    }

    private void removeMember(PersonItem member) {
        // Looked up by value when the post fires, since rows above may have shifted it after the
        // swipe. If the member is gone, nothing happens.
        final int position = indexOf(member);
        if (position >= 0) {
            removeAt(position);
            notifyItemRemoved(position);

            if (swipeDismissListener != null) {
                // The listener gets the position the member had just before removal.
                swipeDismissListener.onItemSwiped(member, position);
            }

            pendingRemovalTasks.remove(member);
            pendingMembers.remove(member);
        }
    }

    public void cancelPendingRemovals() {
        // Walks a copy of pendingMembers, cancels each posted removal, then forgets all pending
        // members in both collections.
        for (PersonItem member : new ArrayList<>(pendingMembers)) {
            Runnable pendingRemovalRunnable = pendingRemovalTasks.get(member);
            handler.removeCallbacks(pendingRemovalRunnable);
        }
        pendingRemovalTasks.clear();
        pendingMembers.clear();
    }

    /**
     * Passed in through the constructor; when it is null, rows get no click listener.
     */
    interface OnMemberClickListener {
        void onMemberClick(PersonItem member);
    }
}
