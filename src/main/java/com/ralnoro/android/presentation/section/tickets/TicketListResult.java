package com.ralnoro.android.presentation.section.tickets;

import java.util.List;

/**
 * Immutable state of the ticket list as passed from presenter to view.
 */
public abstract class TicketListResult {

    /**
     * The list must not be null; the flags are stored as given.
     */
    public static TicketListResult create(List<TicketListItem> list, boolean isLoading, boolean showRefreshing,
            boolean showNoResults, boolean isLoadingMore) {
        // Argument order matches the getters: list, loading, refreshing, no results, loading more.
        return new TicketsListModelValue(list, isLoading, showRefreshing, showNoResults, isLoadingMore);
    }

    public abstract List<TicketListItem> getList();

    public abstract boolean isLoading();

    public abstract boolean isShowRefreshing();

    public abstract boolean isShowNoResults();

    public abstract boolean isLoadingMore();

    /**
     * Read by the list layout's empty text.
     */
    public boolean isTicketListEmpty() {
        // Returns isShowNoResults() unchanged, so the empty text follows the no-results flag and
        // not the list's size.
        return isShowNoResults();
    }
}
