/*
 * Read-only contract for the ticket list screen state that the presenter publishes and the
 * fragment and its binding read. create returns the ProfileTicketsListModel implementation.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.presentation.section.tickets.TicketListItem;

import java.util.List;

public abstract class TicketsListModel {
    public static TicketsListModel create(List<TicketListItem> list,
                                          boolean isLoading,
                                          boolean isShowRefreshing,
                                          boolean isShowNoResults,
                                          boolean isLoadingMore) {
        return new ProfileTicketsListModel(list, isLoading, isShowRefreshing, isShowNoResults, isLoadingMore);
    }

    public abstract List<TicketListItem> getTickets();

    public abstract boolean isLoading();

    public abstract boolean isShowRefreshing();

    public abstract boolean isShowNoResults();

    public abstract boolean isLoadingMore();

    // Read by ProfileTicketsListFragmentBinding for the empty text.
    public boolean isEmpty() {
        // Empty here means the no-results state, not an empty list: while loading, an empty list
        // still reports false.
        return isShowNoResults();
    }
}
