/*
 * Row model for one filter entry, bound to the filter_list_item layout, with a fixed position and
 * count.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class FilterListItem implements ItemLayoutProvider {
    @Override
    public int getItemLayout() { return R.layout.filter_list_item; }

    public final int position;
    public final Count count;

    /**
     * The only mutable field, so a row's selection can be toggled without rebuilding the row.
     */
    public boolean selected;

    public FilterListItem(int position, Count count, boolean selected) {
        this.position = position;
        this.count = count;
        this.selected = selected;
    }
}
