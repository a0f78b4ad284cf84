/*
 * Immutable snapshot of the ticket list screen state: the row items plus four flags, returned by
 * TicketsListModel.create. Equality and hashing cover the list and all four flags, so two
 * snapshots with equal items and flags compare equal.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.presentation.section.tickets.TicketListItem;

import java.util.List;

@SuppressWarnings("WeakerAccess")
final class ProfileTicketsListModel extends TicketsListModel {
    ProfileTicketsListModel(List<TicketListItem> list, boolean isLoading, boolean showRefreshing, boolean showNoResults, boolean isLoadingMore) {
        // Only the list is checked, because the flags are primitives and cannot be null.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.tickets = list;
        this.isLoading = isLoading;
        this.isShowRefreshing = showRefreshing;
        this.isShowNoResults = showNoResults;
        this.isLoadingMore = isLoadingMore;
    }

    private final List<TicketListItem> tickets;
    private final boolean isLoading;
    private final boolean isShowRefreshing;
    private final boolean isShowNoResults;
    private final boolean isLoadingMore;

    @Override
    public List<TicketListItem> getTickets() {
        return tickets;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isShowRefreshing() {
        return isShowRefreshing;
    }

    @Override
    public boolean isShowNoResults() {
        return isShowNoResults;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public String toString() {
        return "ProfileTicketsListModel{"
                + "list=" + tickets + ", "
                + "isLoading=" + isLoading + ", "
                + "showRefreshing=" + isShowRefreshing + ", "
                + "showNoResults=" + isShowNoResults + ", "
                + "isLoadingMore=" + isLoadingMore
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TicketsListModel is accepted and compared through its getters, so equality is not
        // limited to this class.
        if (o instanceof TicketsListModel) {
            TicketsListModel that = (TicketsListModel) o;
            return (this.tickets.equals(that.getTickets()))
                    && (this.isLoading == that.isLoading())
                    && (this.isShowRefreshing == that.isShowRefreshing())
                    && (this.isShowNoResults == that.isShowNoResults())
                    && (this.isLoadingMore == that.isLoadingMore());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field. Booleans contribute 1231 for
        // true and 1237 for false, the values Boolean.hashCode uses, so equal snapshots of this
        // class hash alike.
        int h = 1;
        h *= 1000003;
        h ^= tickets.hashCode();
        h *= 1000003;
        h ^= isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= isShowRefreshing ? 1231 : 1237;
        h *= 1000003;
        h ^= isShowNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= isLoadingMore ? 1231 : 1237;
        return h;
    }
}
