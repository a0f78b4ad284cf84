package com.ralnoro.android.presentation.section.tickets.stars;

import java.util.List;

/**
 * Immutable state of the stars tab as passed from presenter to view.
 */
public abstract class StarsListModel {

    /**
     * The list must not be null; the flags are stored as given.
     */
    public static StarsListModel create(List<StarListItem> stars, boolean loading, boolean refreshing,
            boolean noResults) {
        // The flags map in order to isLoading, isRefreshing and isShowingNoResults.
        return new StarsListModelValue(stars, loading, refreshing, noResults);
    }

    public abstract List<StarListItem> getStars();

    public abstract boolean isLoading();

    public abstract boolean isRefreshing();

    public abstract boolean isShowingNoResults();
}
