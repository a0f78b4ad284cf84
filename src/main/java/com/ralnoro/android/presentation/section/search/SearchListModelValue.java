/*
 * Value implementation of SearchListModel that holds the five fields set at construction. Equality
 * and hashing cover all five, and equals accepts any SearchListModel by reading its getters.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

final class SearchListModelValue extends SearchListModel {

    private final List<ItemLayoutProvider> results;
    private final boolean isLoading;
    private final boolean showCenterProgressBar;
    private final boolean showNoResults;
    private final boolean isLoadingMore;

    SearchListModelValue( List<ItemLayoutProvider> results, boolean isLoading, boolean showCenterProgressBar, boolean showNoResults, boolean isLoadingMore ) {
        if ( results == null ) {
            // Only results is checked; the flags are primitives and cannot be null.
            throw new NullPointerException( "Null results" );
        }
        // Stored as given with no copy, so later changes to the caller's list show through
        // getResults and change equals and hashCode.
        this.results = results;
        this.isLoading = isLoading;
        this.showCenterProgressBar = showCenterProgressBar;
        this.showNoResults = showNoResults;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public List<ItemLayoutProvider> getResults() {
        return results;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isShowCenterProgressBar() {
        return showCenterProgressBar;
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
        return "SearchListModel{"
                + "results=" + results + ", "
                + "isLoading=" + isLoading + ", "
                + "showCenterProgressBar=" + showCenterProgressBar + ", "
                + "showNoResults=" + showNoResults + ", "
                + "isLoadingMore=" + isLoadingMore
                + "}";
    }

    @Override
    public boolean equals( Object o ) {
        if ( o == this ) {
            return true;
        }
        // Any SearchListModel qualifies, compared field by field through its getters.
        if ( o instanceof SearchListModel) {
            SearchListModel that = (SearchListModel) o;
            return this.results.equals( that.getResults() )
                    && this.isLoading == that.isLoading()
                    && this.showCenterProgressBar == that.isShowCenterProgressBar()
                    && this.showNoResults == that.isShowNoResults()
                    && this.isLoadingMore == that.isLoadingMore();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
        // hash; overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.results.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showCenterProgressBar ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isLoadingMore ? 1231 : 1237;
        // Two equal SearchListModelValue instances give equal hashes, since every field that
        // equals compares takes part.
        return h;
    }
}
