/*
 * Shows notification alerts in a RecyclerView with an optional trailing loading row and delayed
 * swipe-to-dismiss. A swipe marks the alert pending, redraws it with the swipe colour and posts a
 * DismissRunnable; when that runs, dismissAlert removes the row and tells the swipe listener. For
 * NEW lists a tap on the badge cancels the pending removal, and a tap on a row that is not pending
 * reports it to the alert listener. Every path that adds or removes entries keeps pendingAlerts
 * and pendingRunnables in step.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.NotificationListItemBinding;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.swipetodismiss.ItemSwipeListener;
import com.ralnoro.android.presentation.swipetodismiss.SwipeableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NotificationListAdapter extends BaseListAdapter<AgentAlert> implements SwipeableAdapter {
	interface OnAlertDismissedListener {
		void onAlertDismissed(AgentAlert alert);
	}

	private boolean loadingVisible;

	/**
	 * Created with no Looper argument, so it uses the constructing thread's looper, and the
	 * delayed dismissals run on that thread.
	 */
	private Handler handler;

	private final AlertStatus listType;
	private final long dismissDelayMillis;
	private final OnAlertDismissedListener alertActionListener;
	private final ItemSwipeListener<AgentAlert> swipeToDismiss;

	/**
	 * Zero until resolveStyle first runs; onCreateViewHolder treats zero as the not-yet-resolved
	 * marker.
	 */
	private int selectableItemBackground;
	private int swipeBackgroundColor;

	/**
	 * Keyed by alert, so lookups rely on AgentAlert's equals and hashCode.
	 */
	private Map<AgentAlert, Runnable> pendingRunnables;
	private List<AgentAlert> pendingAlerts;

	NotificationListAdapter(
			AlertStatus listType,
			long dismissDelayMillis,
			OnAlertDismissedListener alertActionListener,
			ItemSwipeListener<AgentAlert> swipeToDismiss
	) {
		handler = new Handler();

		this.listType = listType;
		this.dismissDelayMillis = dismissDelayMillis;
		this.alertActionListener = alertActionListener;
		this.swipeToDismiss = swipeToDismiss;

		pendingRunnables = new HashMap<>();
		pendingAlerts = new ArrayList<>();
	}

	@Override
	protected int resolveViewType(int viewType) {
		return R.layout.notification_list_item;
	}

	@Override
	public List<AgentAlert> getItems() {
		return items;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions past the items are the loading row: with 3 items and loading shown, position 3
		// gets infinite_loading.
		return position < items.size() && items.size() > 0
				? super.getItemViewType(position)
				: R.layout.infinite_loading;
	}

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Theme values need a Context, so they are read once from the first parent view.
		if (selectableItemBackground == 0) {
			resolveStyle(parent);
		}

		BindingViewHolder holder;

		if (viewType == R.layout.notification_list_item) {
			holder = super.onCreateViewHolder(parent, viewType);
			NotificationListItemBinding binding = (NotificationListItemBinding) holder.binding;
			// Listeners are bound once per holder and look up the position on click, so they stay
			// correct as the holder is recycled.
			binding.unreadBadge.setOnClickListener(CancelClickListener.create(this, holder));
			if (alertActionListener != null) {
				binding.getRoot().setOnClickListener(ToggleClickListener.create(this, binding, holder));
			}
		} else {
			holder = super.onCreateViewHolder(parent, viewType);
		}

		return holder;
	}

	void onCancelClick(BindingViewHolder holder, View v) {
		// NO_POSITION means the holder is being removed or is not yet laid out, so there is no
		// item to act on.
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		cancelPendingDismiss((AgentAlert) getItem(holder.getAdapterPosition()));
	}

	void onToggleClick(
			NotificationListItemBinding binding,
			BindingViewHolder holder,
			View v
	) {
		// bindViewHolder sets this flag to whether the alert is pending, so taps on a pending row
		// are ignored; null counts as not pending.
		boolean swiped = binding.getAgentFlag() != null && binding.getAgentFlag();

		if (!swiped) {
			if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			AgentAlert alert = (AgentAlert) getItem(holder.getAdapterPosition());
			// Non-null here because this click listener is attached only when alertActionListener
			// is set.
			alertActionListener.onAlertDismissed(alert);
		}
	}

	private void resolveStyle(ViewGroup parent) {
		TypedValue outValue = new TypedValue();
		Context context = parent.getContext();
		context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		selectableItemBackground = outValue.resourceId;
		swipeBackgroundColor = context.getResources().getColor(R.color.swipe_bg_color);
	}

	@Override
	public void bindViewHolder(BindingViewHolder holder, int position) {
		if (getItemViewType(position) != R.layout.infinite_loading) {
			holder.bind(items.get(position));
			NotificationListItemBinding binding = (NotificationListItemBinding) holder.binding;
			AgentAlert alert = (AgentAlert) getItem(position);
			// Membership in pendingAlerts decides the look, so a recycled view redraws correctly
			// after a swipe or a cancel.
			boolean swiped = pendingAlerts.contains(alert);

			if (swiped) {
				binding.getRoot().setBackgroundColor(swipeBackgroundColor);
			} else {
				View view = binding.getRoot();
				// Padding is saved and reapplied because setting a background resource can replace
				// the view's padding with the drawable's.
				int pl = view.getPaddingLeft();
				int pt = view.getPaddingTop();
				int pr = view.getPaddingRight();
				int pb = view.getPaddingBottom();
				binding.getRoot().setBackgroundResource(selectableItemBackground);
				view.setPadding(pl, pt, pr, pb);
			}

			binding.setAgentFlag(swiped);
		}
	}

	@Override
	public int getItemCount() {
		// The loading row adds one to the count without being an item.
		return super.getItemCount() + (loadingVisible ? 1 : 0);
	}

	@Override
	public boolean isEmpty() {
		// Counts only real items, so a visible loading row does not make the list non-empty.
		return super.getItemCount() == 0;
	}

	public void setLoadingVisible(boolean loadingVisible) {
		// Repeated calls with the same value do nothing, so the row is never inserted or removed
		// twice.
		if (this.loadingVisible != loadingVisible) {
			if (loadingVisible) {
				// The flag is set first so that loadingPosition sees the new count: 3 items give
				// position 3.
				this.loadingVisible = true;
				notifyItemInserted(loadingPosition());
			} else {
				// The position is read before the flag is cleared, while the row is still counted.
				int position = loadingPosition();
				this.loadingVisible = false;
				notifyItemRemoved(position);
			}
		}
	}

	private void cancelPendingDismiss(AgentAlert alert) {
		// Only NEW lists support undo; for any other list the call does nothing.
		if (hasPendingUndo()) {
			Runnable pendingRemovalRunnable = pendingRunnables.get(alert);
			pendingRunnables.remove(alert);
			if (pendingRemovalRunnable != null) {
				handler.removeCallbacks(pendingRemovalRunnable);
			}

			pendingAlerts.remove(alert);
			notifyItemChanged(items.indexOf(alert));
		}
	}

	private int loadingPosition() {
		// -1 when hidden; setLoadingVisible only calls this while the flag is true.
		return loadingVisible ? (getItemCount() - 1) : -1;
	}


	@Override
	public boolean hasPendingUndo() {
		return listType == AlertStatus.NEW;
	}

	@Override
	public boolean isSwipeable(int position) {
		// Out-of-range positions, such as the loading row, return false; in range, only alerts
		// already in pendingAlerts return true.
		if (position >= 0 && position < items.size()) {
			AgentAlert entity = items.get(position);
			return pendingAlerts.contains(entity);
		}
		return false;
	}

	@Override
	public void dismissItem(int position) {
		final AgentAlert alert = items.get(position);

		// A second swipe on an alert that is already pending is ignored, so only one removal task
		// is scheduled per alert at a time.
		if (!pendingAlerts.contains(alert)) {
			pendingAlerts.add(alert);
			notifyItemChanged(position);

			Runnable pendingRemovalRunnable = DismissRunnable.create(this, alert);
			handler.postDelayed(pendingRemovalRunnable, dismissDelayMillis);
			pendingRunnables.put(alert, pendingRemovalRunnable);
		}
	}

	void dismissAlert(AgentAlert alert) {
		// The alert is looked up again because the list may have shifted since the swipe; if it is
		// already gone, nothing happens.
		int index = indexOf(alert);

		if (index >= 0) {
			removeAt(index);
			notifyItemRemoved(index);

			if (swipeToDismiss != null) {
				// Reported with the index the alert had before removal.
				swipeToDismiss.onItemSwiped(alert, index);
			}

			pendingRunnables.remove(alert);
			pendingAlerts.remove(alert);
		}
	}

	public void clearPendingDismissals() {
		// Iterates over a copy; each scheduled task is taken off the handler before both
		// collections are emptied, so none of them runs afterward.
		for (AgentAlert alert : new ArrayList<>(pendingAlerts)) {
			handler.removeCallbacks(pendingRunnables.get(alert));
		}
		pendingRunnables.clear();
		pendingAlerts.clear();
	}
}
