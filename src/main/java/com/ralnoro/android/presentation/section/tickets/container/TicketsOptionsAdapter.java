/*
 * RecyclerView adapter for the ticket display-options list. It shows the base items, followed by
 * the extra items while the settings switch is on, and the switch inserts or removes that extra
 * block at runtime. Drag moves call moveItem, which keeps baseItems and extraItems in the same
 * order as the shown rows, so getAllItems returns the reordered options. Each item's layout id
 * also serves as its view type.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TicketsDisplayOptionsSettingsItemBinding;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.list.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TicketsOptionsAdapter extends RecyclerView.Adapter {
	private final List<ItemLayoutProvider> baseItems;
	private final List<ItemLayoutProvider> extraItems;
	/**
	 * The rows on screen: baseItems first, then extraItems only while they are visible.
	 */
	private final List<ItemLayoutProvider> items;
	private LayoutInflater inflater;

	TicketsOptionsAdapter(List<ItemLayoutProvider> baseItems, List<ItemLayoutProvider> extraItems, boolean extraVisible) {
		// The lists are kept by reference, not copied, so moves swap elements in the caller's own
		// lists.
		this.baseItems = baseItems;
		this.extraItems = extraItems;
		items = new ArrayList<>();
		items.addAll(baseItems);
		if (extraVisible) {
			items.addAll(extraItems);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getItemLayout();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public ItemLayoutProvider getItem(int position) {
		return items.get(position);
	}

	@Override
	public BindingViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		// The inflater is created once from the first parent's context and then reused.
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}

		BindingViewHolder holder = BindingViewHolder.inflate(inflater, parent, viewType);

		// Listeners are attached once per holder. They look up the item by the holder's current
		// position at click time, so a recycled holder acts on whatever it shows now.
		if (viewType == R.layout.tickets_display_option_list_item) {
			holder.itemView.setOnClickListener(view -> toggleSelected(holder, view));
		}

		if (viewType == R.layout.tickets_display_options_settings_item) {
			TicketsDisplayOptionsSettingsItemBinding binding = (TicketsDisplayOptionsSettingsItemBinding) holder.binding;

			binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
					onSettingChecked(holder, buttonView, isChecked));

			binding.title.setOnClickListener(view -> toggleSettingValue(holder, view));

		}

		return holder;
	}

	private void toggleSelected(BindingViewHolder holder, View view) {
		// NO_POSITION means the holder is being removed or its position is not yet known, so the
		// click is ignored.
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		DisplayOptionItem item = (DisplayOptionItem) getItem(holder.getAdapterPosition());
		item.setSelected(!item.getSelected());
	}

	private void onSettingChecked(BindingViewHolder holder, CompoundButton buttonView, boolean checked) {
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		// Only a pressed switch reacts, so a checked change set from code, not by touch, leaves
		// the rows as they are.
		if (buttonView.isPressed()) {
			((DisplayOptionsSettingsItem) getItem(holder.getAdapterPosition())).enabled.set(checked);
			if (checked) {
				// The extra block always starts at baseItems.size(). For example, with 4 base and
				// 3 extra items, checking inserts positions 4 to 6 and unchecking clears
				// subList(4, 7).
				int size = baseItems.size();
				items.addAll(extraItems);
				notifyItemRangeInserted(size, extraItems.size());
			} else {
				int size = baseItems.size();
				items.subList(size, size + extraItems.size()).clear();
				notifyItemRangeRemoved(size, extraItems.size());
			}
		}
	}

	private void toggleSettingValue(BindingViewHolder holder, View view) {
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		DisplayOptionsSettingsItem item = (DisplayOptionsSettingsItem) getItem(holder.getAdapterPosition());
		item.checked.set(!item.checked.get());
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindItem((BindingViewHolder) viewHolder, position);
	}

	public void bindItem(BindingViewHolder holder, int position) {
		holder.bind(getItem(position));
	}

	void moveItem(int fromPosition, int toPosition) {
		// After this swap, fromPosition holds the item that was at toPosition. That item then
		// decides which backing list gets the matching swap.
		Collections.swap(items, fromPosition, toPosition);

		ItemLayoutProvider sourceItem = getItem(fromPosition);

		if (baseItems.contains(sourceItem)) {
			// Base items come first, so their adapter positions equal their indexes in baseItems.
			Collections.swap(baseItems, fromPosition, toPosition);
		} else if (extraItems.contains(sourceItem)) {
			// Extra items sit after the base block, so their indexes are looked up. For example,
			// with 4 base items, a move from 5 to 6 swaps extras 1 and 2.
			int index = extraItems.indexOf(sourceItem);
			ItemLayoutProvider targetItem = getItem(toPosition);
			int newIndex = extraItems.indexOf(targetItem);
			Collections.swap(extraItems, index, newIndex);
		}
	}

	List<ItemLayoutProvider> getAllItems() {
		// Returns every option in its current order, whether or not the extras are shown, in a new
		// list on each call.
		List<ItemLayoutProvider> allItems = new ArrayList<>();
		allItems.addAll(baseItems);
		allItems.addAll(extraItems);
		return allItems;
	}

}
