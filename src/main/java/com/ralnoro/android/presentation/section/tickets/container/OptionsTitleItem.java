/*
 * Base of the options-list title row, with a fixed layout id. create() returns a new
 * DisplayOptionsTitleItem.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class OptionsTitleItem implements ItemLayoutProvider {

	public static OptionsTitleItem create() {
		return new DisplayOptionsTitleItem();
	}

	@Override
	public int getItemLayout() {
		return R.layout.tickets_display_option_title_list_item;
	}

	@Override
	public boolean equals(Object obj) {
		// Any OptionsTitleItem equals any other, so title rows are interchangeable in equality
		// checks.
		return obj instanceof OptionsTitleItem;
	}

}
