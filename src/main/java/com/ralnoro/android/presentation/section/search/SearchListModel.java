/*
 * Describes one state of the search screen: the result rows plus loading, center progress,
 * no-results and load-more flags; create returns a SearchListModelValue.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

public abstract class SearchListModel {

    public static SearchListModel create( List<ItemLayoutProvider> results,
            boolean isLoading, boolean showCenterProgressBar, boolean showNoResults,
            boolean isLoadingMore ) {
        // Results must not be null; the value class throws otherwise.
        return new SearchListModelValue( results, isLoading, showCenterProgressBar, showNoResults, isLoadingMore );
    }

    public abstract List<ItemLayoutProvider> getResults();

    public abstract boolean isLoading();

    public abstract boolean isShowCenterProgressBar();

    public abstract boolean isShowNoResults();

    public abstract boolean isLoadingMore();

    /**
     * The binding shows the empty text when this is true.
     */
    public boolean isEmpty() {
        // Follows the flag, not the result count: empty results with showNoResults false give
        // false.
        return isShowNoResults();
    }
}
