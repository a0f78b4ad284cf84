/*
 * Abstract row for one FilterSet section, bound to filter_section_list_item. create returns the
 * immutable AutoFilterSectionItem.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class FilterSectionItem implements ItemLayoutProvider {
    @Override
    public int getItemLayout() {
        return R.layout.filter_section_list_item;
    }

    public abstract FilterSet getFilterSet();

    /**
     * A null filterSet throws NullPointerException from the subclass constructor.
     */
    public static FilterSectionItem create(FilterSet filterSet) {
        return new AutoFilterSectionItem(filterSet);
    }
}
