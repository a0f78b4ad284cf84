/*
 * Sub-row model for the filter list, bound to filter_list_sub_item. Like FilterListItem, it has a
 * fixed position and count, and it also carries a second Count.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class FilterListSubItem implements ItemLayoutProvider {
    @Override
    public int getItemLayout() { return R.layout.filter_list_sub_item; }

    public final int position;
    public final Count count;
    public final Count subCount;

    /**
     * Mutable, unlike the other fields, so selection can change in place.
     */
    public boolean selected;

    public FilterListSubItem(int position, Count count, Count subCount, boolean selected) {
        this.position = position;
        this.count = count;
        this.subCount = subCount;
        this.selected = selected;
    }
}
