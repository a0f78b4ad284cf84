/*
 * Immutable snapshot of the filters list screen: the rows to show plus four display flags named
 * for loading, refreshing, no results and loading more. Snapshots are compared by value, so two
 * with equal rows and equal flags count as the same state.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

final class AutoFiltersListModel extends FiltersListModel {
    @Override
    public List<ItemLayoutProvider> list() {
        return items;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean showRefreshing() {
        return showRefreshing;
    }

    @Override
    public boolean showNoResults() {
        return showNoResults;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    AutoFiltersListModel(
            List<ItemLayoutProvider> list,
            boolean isLoading,
            boolean showRefreshing,
            boolean showNoResults,
            boolean isLoadingMore)
    {
        super();
        // Only the list is null-checked, since the flags are primitives. The list is stored as
        // given rather than copied, so later changes to it show through list().
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.items = list;
        this.isLoading = isLoading;
        this.showRefreshing = showRefreshing;
        this.showNoResults = showNoResults;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public String toString() {
        // Uses the parent type's name and labels the items field as list, matching the accessor
        // rather than the field.
        return "FiltersListModel{" +
                "list=" + items +
                ", isLoading=" + isLoading +
                ", showRefreshing=" + showRefreshing +
                ", showNoResults=" + showNoResults +
                ", isLoadingMore=" + isLoadingMore +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FiltersListModel by reading the other side through its accessors. All five
        // values must be equal, and the rows are compared with the List's own equals, which is
        // order-sensitive for ordinary lists.
        if (o instanceof FiltersListModel) {
            FiltersListModel that = (FiltersListModel) o;
            return (this.items.equals(that.list()))
                    && (this.isLoading == that.isLoading())
                    && (this.showRefreshing == that.showRefreshing())
                    && (this.showNoResults == that.showNoResults())
                    && (this.isLoadingMore == that.isLoadingMore());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
        // the result. Booleans contribute 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showRefreshing ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isLoadingMore ? 1231 : 1237;
        return h;
    }

    private final List<ItemLayoutProvider> items;
    private final boolean isLoading;
    private final boolean showRefreshing;
    private final boolean showNoResults;
    private final boolean isLoadingMore;
}
