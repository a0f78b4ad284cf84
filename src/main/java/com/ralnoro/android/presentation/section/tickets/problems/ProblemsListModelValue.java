/*
 * Value implementation of ProblemsListModel holding the item list and four flags, with equals and
 * hashCode over all five fields, so two snapshots with equal items and flags compare equal.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

final class ProblemsListModelValue extends ProblemsListModel {

    /**
     * Stored as given, not copied, so later changes to the caller's list show through getList and
     * affect equals.
     */
    private final List<ItemLayoutProvider> list;
    private final boolean loading;
    private final boolean refreshing;
    private final boolean noResults;
    private final boolean loadingMore;

    ProblemsListModelValue(
            List<ItemLayoutProvider> list,
            boolean loading,
            boolean refreshing,
            boolean noResults,
            boolean loadingMore) {
        // Null is refused so getList, equals and hashCode can use the list directly; an empty list
        // is accepted.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.loading = loading;
        this.refreshing = refreshing;
        this.noResults = noResults;
        this.loadingMore = loadingMore;
    }

    @Override
    public List<ItemLayoutProvider> getList() {
        return list;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isShowingNoResults() {
        // Backs isShowingNoResults; toString reports it under the label showNoResults.
        return noResults;
    }

    @Override
    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public String toString() {
        return "ProblemsListModel{"
                + "list=" + list
                + ", "
                + "isLoading=" + loading
                + ", "
                + "showRefreshing=" + refreshing
                + ", "
                + "showNoResults=" + noResults
                + ", "
                + "isLoadingMore=" + loadingMore
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProblemsListModel and compares through its getters, so the lists are
        // compared with List.equals, element by element in order.
        if (o instanceof com.ralnoro.android.presentation.section.tickets.problems.ProblemsListModel) {
            com.ralnoro.android.presentation.section.tickets.problems.ProblemsListModel that = (com.ralnoro.android.presentation.section.tickets.problems.ProblemsListModel) o;
            return this.list.equals(that.getList())
                    && this.loading == that.isLoading()
                    && this.refreshing == that.isRefreshing()
                    && this.noResults == that.isShowingNoResults()
                    && this.loadingMore == that.isLoadingMore();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, wrapping on overflow, then xors in one field, so field
        // order matters; flags add 1231 for true and 1237 for false. Example: an empty list hashes
        // to 1, so the first two steps give 1000003, then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= list.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= refreshing ? 1231 : 1237;
        h *= 1000003;
        h ^= noResults ? 1231 : 1237;
        h *= 1000003;
        h ^= loadingMore ? 1231 : 1237;
        return h;
    }
}
