/*
 * Holds the four values given to StarsListModel.create and returns them unchanged; the list is
 * kept as passed, not copied, so later changes to it show through.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import java.util.List;

/**
 * The value behind StarsListModel.create.
 */
final class StarsListModelValue extends StarsListModel {
    private final List<StarListItem> stars;
    private final boolean loading;
    private final boolean refreshing;
    private final boolean noResults;

    StarsListModelValue(List<StarListItem> stars, boolean loading, boolean refreshing, boolean noResults) {
        // Only the list is checked; a null list fails here, at creation, rather than when the
        // fragment reads the rows.
        if (stars == null) {
            throw new NullPointerException("Null stars");
        }
        this.stars = stars;
        this.loading = loading;
        this.refreshing = refreshing;
        this.noResults = noResults;
    }

    @Override
    public List<StarListItem> getStars() {
        return stars;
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
        return noResults;
    }
}
