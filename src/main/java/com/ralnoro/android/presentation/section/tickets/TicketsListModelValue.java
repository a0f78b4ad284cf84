/*
 * Immutable value holder for one state of the ticket list: the items plus four flags for loading,
 * the refresh indicator, the empty-results view and paging. Its equals and hashCode compare every
 * field, so two snapshots with the same contents count as equal wherever TicketListResult values
 * are compared.
 */
package com.ralnoro.android.presentation.section.tickets;

import java.util.List;

final class TicketsListModelValue extends TicketListResult {
    private final List<TicketListItem> list;
    private final boolean isLoading;
    private final boolean showRefreshing;
    private final boolean showNoResults;
    private final boolean isLoadingMore;

    TicketsListModelValue(
            List<TicketListItem> list,
            boolean isLoading,
            boolean showRefreshing,
            boolean showNoResults,
            boolean isLoadingMore) {
        // Only the list is checked, and a null list fails here with a NullPointerException rather
        // than later in equals or hashCode.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        // The list is kept by reference, so later changes to the caller's list show through
        // getList and affect equality and the hash.
        this.list = list;
        this.isLoading = isLoading;
        this.showRefreshing = showRefreshing;
        this.showNoResults = showNoResults;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public List<TicketListItem> getList() {
        return list;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isShowRefreshing() {
        return showRefreshing;
    }

    @Override
    public boolean isShowNoResults() {
        return showNoResults;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public String toString() {
        return "TicketsListModel{"
                + "list=" + list + ", "
                + "isLoading=" + isLoading + ", "
                + "showRefreshing=" + showRefreshing + ", "
                + "showNoResults=" + showNoResults + ", "
                + "isLoadingMore=" + isLoadingMore
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TicketListResult, not just this class, and compares it through its getters.
        if (o instanceof TicketListResult) {
            TicketListResult that = (TicketListResult) o;
            return this.list.equals(that.getList())
                    && this.isLoading == that.isLoading()
                    && this.showRefreshing == that.isShowRefreshing()
                    && this.showNoResults == that.isShowNoResults()
                    && this.isLoadingMore == that.isLoadingMore();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field. Booleans contribute 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses; for example, isLoading
        // true mixes in 1231.
        int h = 1;
        h *= 1000003;
        h ^= this.list.hashCode();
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

}
