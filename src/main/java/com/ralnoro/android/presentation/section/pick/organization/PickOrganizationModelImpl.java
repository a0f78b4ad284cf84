/*
 * Immutable value holding one screen state: the rows to show plus flags for loading, loading more,
 * no results and search in progress. Instances come from PickOrganizationModel.create and are
 * compared by content, so models built from equal lists and the same flags are equal and hash
 * alike.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

import java.util.List;

final class PickOrganizationModelImpl extends PickOrganizationModel {
    private final List<OrganizationListItem> list;
    private final boolean loading;
    private final boolean loadingMore;
    private final boolean showNoResults;
    private final boolean searchInProgress;

    PickOrganizationModelImpl(
            List<OrganizationListItem> list,
            boolean loading,
            boolean loadingMore,
            boolean showNoResults,
            boolean searchInProgress
    ) {
        // A null list is refused at construction, so getList, equals and hashCode can use it
        // without checks.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.showNoResults = showNoResults;
        this.searchInProgress = searchInProgress;
    }

    @Override
    public List<OrganizationListItem> getList() {
        return list;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public boolean isShowNoResults() {
        return showNoResults;
    }

    @Override
    public boolean isSearchInProgress() {
        return searchInProgress;
    }

    @Override
    public String toString() {
        return "PickOrganizationModel{"
                + "list=" + list + ", "
                + "isLoading=" + loading + ", "
                + "isLoadingMore=" + loadingMore + ", "
                + "showNoResults=" + showNoResults + ", "
                + "searchInProgress=" + searchInProgress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any PickOrganizationModel and reads the other side through its getters
        // rather than its fields.
        if (o instanceof PickOrganizationModel) {
            PickOrganizationModel that = (PickOrganizationModel) o;
            return this.list.equals(that.getList())
                    && this.loading == that.isLoading()
                    && this.loadingMore == that.isLoadingMore()
                    && this.showNoResults == that.isShowNoResults()
                    && this.searchInProgress == that.isSearchInProgress();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and xoring in its hash; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false. Example: with searchInProgress
        // false, the last step xors 1237 into the running value.
        int h = 1;
        h *= 1000003;
        h ^= list.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= loadingMore ? 1231 : 1237;
        h *= 1000003;
        h ^= showNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= searchInProgress ? 1231 : 1237;
        return h;
    }
}
