/*
 * Base of the "sort by" title row, with a fixed layout. create() returns a new
 * TicketsSortByTitleItem.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class SortByTitleItem implements ItemLayoutProvider {

	@Override
	public int getItemLayout() {
		return R.layout.tickets_sort_by_title_list_item;
	}

	public static SortByTitleItem create() {
		return new TicketsSortByTitleItem();
	}

}
