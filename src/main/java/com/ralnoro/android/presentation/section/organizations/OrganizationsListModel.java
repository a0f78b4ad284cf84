package com.ralnoro.android.presentation.section.organizations;

import java.util.List;

/**
 * State of the organizations list, as OrganizationsListPresenter builds it and the fragment and
 * its binding show it.
 */
public abstract class OrganizationsListModel {

  /**
   * Package-private; the four flags are positional booleans passed unchanged to
   * OrganizationsListModelValue.
   */
  static OrganizationsListModel create(List<OrganizationListItem> organizations,
                                       boolean isLoading,
                                       boolean showRefreshing,
                                       boolean showNoResults,
                                       boolean isLoadingMore) {
    return new OrganizationsListModelValue(organizations, isLoading, showRefreshing, showNoResults,
        isLoadingMore);
  }

  public abstract List<OrganizationListItem> organizations();

  public abstract boolean isLoading();

  public abstract boolean isShowRefreshing();

  public abstract boolean isShowNoResults();

  public abstract boolean isLoadingMore();

  /**
   * The binding shows the empty text when this is true.
   */
  public boolean isEmpty() {
    // Same value as isShowNoResults, under the shared isEmpty name.
    return isShowNoResults();
  }
}
