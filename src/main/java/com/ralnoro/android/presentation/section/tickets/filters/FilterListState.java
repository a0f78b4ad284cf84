/*
 * Describes one rendering of the filter list: the rows to show plus the loaded, refreshing, error
 * and filtered flags. create builds an AutoFiltersListModel from these five values in the order
 * given.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

public abstract class FilterListState {

    public static FilterListState create(List<ItemLayoutProvider> items, boolean isLoaded, boolean isRefreshing,
                                         boolean hasError, boolean isFiltered) {
        return new AutoFiltersListModel(items, isLoaded, isRefreshing, hasError, isFiltered);
    }

    public abstract List<ItemLayoutProvider> getItems();
    public abstract boolean isLoaded();
    public abstract boolean isRefreshing();
    public abstract boolean hasError();
    public abstract boolean isFiltered();

}
