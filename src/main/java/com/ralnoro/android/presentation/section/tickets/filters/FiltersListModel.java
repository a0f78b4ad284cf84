package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

/**
 * The filter list state under the names its value class implements: loading stands for isLoaded,
 * showRefreshing for isRefreshing, showNoResults for hasError and isLoadingMore for isFiltered.
 */
abstract class FiltersListModel extends FilterListState {
    public abstract List<ItemLayoutProvider> list();

    public abstract boolean isLoading();

    public abstract boolean showRefreshing();

    public abstract boolean showNoResults();

    public abstract boolean isLoadingMore();

    @Override
    public List<ItemLayoutProvider> getItems() {
        return list();
    }

    @Override
    public boolean isLoaded() {
        return isLoading();
    }

    @Override
    public boolean isRefreshing() {
        return showRefreshing();
    }

    @Override
    public boolean hasError() {
        return showNoResults();
    }

    @Override
    public boolean isFiltered() {
        return isLoadingMore();
    }
}
