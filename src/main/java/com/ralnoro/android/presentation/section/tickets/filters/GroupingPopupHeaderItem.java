/*
 * Abstract header row of the grouping popup, bound to grouping_popup_header_item and built through
 * create.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class GroupingPopupHeaderItem implements ItemLayoutProvider {

    public abstract String getTitle();

    /**
     * Returns an immutable instance. A null title throws NullPointerException.
     */
    public static GroupingPopupHeaderItem create(String title) {
        return new AutoGroupingPopupHeaderItem(title);
    }

    @Override
    public int getItemLayout() {
        return R.layout.grouping_popup_header_item;
    }
}
