/*
 * Immutable snapshot the presenter hands to ProblemsListFragment.showState: the items to show plus
 * flags for loading, refreshing, showing no results and loading more; create builds the value
 * class, which rejects a null list.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

public abstract class ProblemsListModel {

    public static ProblemsListModel create(List<ItemLayoutProvider> list, boolean loading, boolean refreshing,
            boolean noResults, boolean loadingMore) {
        return new ProblemsListModelValue(list, loading, refreshing, noResults, loadingMore);
    }

    public abstract List<ItemLayoutProvider> getList();

    public abstract boolean isLoading();

    public abstract boolean isRefreshing();

    public abstract boolean isShowingNoResults();

    public abstract boolean isLoadingMore();
}
