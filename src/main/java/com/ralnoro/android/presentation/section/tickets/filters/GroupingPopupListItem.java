/*
 * Abstract entry in the grouping popup, bound to grouping_popup_list_item. create builds the
 * immutable implementation from an id, type, title and active flag.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class GroupingPopupListItem implements ItemLayoutProvider {

    public abstract String getId();

    public abstract String getType();

    public abstract String getTitle();

    public abstract boolean isActive();

    /** Read by the row's layout, which marks the active grouping. */
    public boolean isChosen() {
        // Delegates to isActive, so the layout reads the same flag that equals and hashCode use.
        return isActive();
    }

    /**
     * Unlike the header item, none of these arguments is null-checked.
     */
    public static GroupingPopupListItem create(String id, String type, String title, boolean isActive) {
        return new AutoGroupingPopupListItem(id, type, title, isActive);
    }

    @Override
    public int getItemLayout() {
        return R.layout.grouping_popup_list_item;
    }
}
