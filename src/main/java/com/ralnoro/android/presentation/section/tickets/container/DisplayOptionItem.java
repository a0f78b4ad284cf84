/*
 * A selectable row in the ticket display-options list. It holds a label, a key and a sort
 * position, and it sorts by that position.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class DisplayOptionItem implements ItemLayoutProvider, Comparable {
	public final String label;
	public final String key;
	public final int order;
	private boolean selected;

	public DisplayOptionItem(String label, String key, int order, boolean selected) {
		this.label = label;
		this.key = key;
		this.order = order;
		this.selected = selected;
	}

	@Override
	public int getItemLayout() {
		return R.layout.tickets_display_option_list_item;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Returns -1, 0 or 1 by comparing order alone. For example, order 2 against order 5 gives -1,
	 * so this item sorts first.
	 */
	public int compareOrder(DisplayOptionItem other) {
		return order < other.order ? -1 : (order == other.order ? 0 : 1);
	}

	@Override
	public int compareTo(Object o) {
		// The argument is cast, so comparing with anything other than a DisplayOptionItem throws
		// ClassCastException.
		return compareOrder((DisplayOptionItem) o);
	}
}
