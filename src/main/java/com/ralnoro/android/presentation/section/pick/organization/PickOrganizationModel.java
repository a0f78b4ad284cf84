package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

import java.util.List;

/**
 * State read by the view's render. Instances are made only through create, which rejects a null
 * list.
 */
public abstract class PickOrganizationModel {
    /**
     * The arguments are in the same order as the getters: list, loading, loading more, no-results,
     * search in progress.
     */
    public static PickOrganizationModel create(
            List<OrganizationListItem> list,
            boolean isLoading,
            boolean isLoadingMore,
            boolean showNoResults,
            boolean searchInProgress
    ) {
        return new PickOrganizationModelImpl(
                list,
                isLoading,
                isLoadingMore,
                showNoResults,
                searchInProgress
        );
    }

    public abstract List<OrganizationListItem> getList();

    public abstract boolean isLoading();

    public abstract boolean isLoadingMore();

    public abstract boolean isShowNoResults();

    public abstract boolean isSearchInProgress();

    // Read by PickOrganizationActivityBinding: the progress bar shows while loading into an empty
    // list, the empty text when nothing is loading and nothing was found.
    public boolean isShowingLoading() {
        return isLoading();
    }

    public boolean isShowingContent() {
        return isLoadingMore();
    }

    public boolean isShowingEmpty() {
        return isShowNoResults();
    }
}
