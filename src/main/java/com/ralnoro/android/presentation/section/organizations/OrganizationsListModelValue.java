/*
 * Immutable snapshot of the list screen: the rows plus four flags that the fragment uses to drive
 * the pull spinner, the loading footer and the empty state. Equality and hashing cover all five
 * fields. Because equals accepts any OrganizationsListModel, it compares through the other
 * object's accessors rather than its fields.
 */
package com.ralnoro.android.presentation.section.organizations;

import java.util.List;

final class OrganizationsListModelValue extends OrganizationsListModel {
  private final List<OrganizationListItem> organizations;
  private final boolean isLoading;
  private final boolean showRefreshing;
  private final boolean showNoResults;
  private final boolean isLoadingMore;

  OrganizationsListModelValue(List<OrganizationListItem> organizations,
                              boolean isLoading,
                              boolean showRefreshing,
                              boolean showNoResults,
                              boolean isLoadingMore) {
    // The rows are required; an empty list is how a model says there are no organizations.
    if (organizations == null) {
      throw new NullPointerException("Null organizations");
    }

    // The list reference is stored as given, so later changes to the caller's list show through
    // this model.
    this.organizations = organizations;
    this.isLoading = isLoading;
    this.showRefreshing = showRefreshing;
    this.showNoResults = showNoResults;
    this.isLoadingMore = isLoadingMore;
  }

  @Override
  public List<OrganizationListItem> organizations() {
    return organizations;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isShowRefreshing() {
    return showRefreshing;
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
    return "OrganizationsListModel{" +
        "organizations=" + organizations +
        ", isLoading=" + isLoading +
        ", showRefreshing=" + showRefreshing +
        ", showNoResults=" + showNoResults +
        ", isLoadingMore=" + isLoadingMore +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrganizationsListModel) {
      OrganizationsListModel that = (OrganizationsListModel) o;
      return (this.organizations.equals(that.organizations()))
          && (this.isLoading == that.isLoading())
          && (this.showRefreshing == that.isShowRefreshing())
          && (this.showNoResults == that.isShowNoResults())
          && (this.isLoadingMore == that.isLoadingMore());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running hash and xoring in the field's hash;
    // booleans use 1231 and 1237, the same values Boolean.hashCode returns.
    h *= 1000003;
    h ^= organizations.hashCode();
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= showRefreshing ? 1231 : 1237;
    h *= 1000003;
    h ^= showNoResults ? 1231 : 1237;
    h *= 1000003;
    h ^= isLoadingMore ? 1231 : 1237;
    return h;
  }
}
