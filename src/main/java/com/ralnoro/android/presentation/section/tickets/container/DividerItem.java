/*
 * A divider row for the options list that always uses the divider layout. create() returns a new
 * DisplayOptionsDividerItem.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class DividerItem implements ItemLayoutProvider {

	public static DividerItem create() {
		return new DisplayOptionsDividerItem();
	}

	@Override
	public int getItemLayout() {
		return R.layout.tickets_display_options_divider;
	}
}
