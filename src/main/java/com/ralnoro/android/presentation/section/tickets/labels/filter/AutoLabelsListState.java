/*
 * Holds one immutable snapshot of the label list screen: the items plus the loading, refreshing
 * and no-results flags. Instances are built through LabelsListState.create and read by the
 * fragment when it renders. Equality and hashing use the fields, so two snapshots with the same
 * content compare equal.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import java.util.List;

final class AutoLabelsListState extends LabelsListState {
  private final List<LabelItem> labels;
  private final boolean loading;
  private final boolean refreshing;
  private final boolean noResults;

  AutoLabelsListState(List<LabelItem> labels, boolean loading, boolean refreshing, boolean noResults) {
    // A null list is rejected here rather than failing later, when equals or hashCode would
    // dereference it.
    if (labels == null) {
      throw new NullPointerException("Null list");
    }
    this.labels = labels;
    this.loading = loading;
    this.refreshing = refreshing;
    this.noResults = noResults;
  }

  @Override
  public List<LabelItem> getLabels() {
    return labels;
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
  public boolean isNoResults() {
    return noResults;
  }

  @Override
  public String toString() {
    return "LabelsListModel{"
        + "list=" + labels + ", "
        + "isLoading=" + loading + ", "
        + "showRefreshing=" + refreshing + ", "
        + "showNoResults=" + noResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LabelsListState is accepted and compared through its getters, so equality does not
    // depend on the concrete subclass.
    if (o instanceof LabelsListState) {
      LabelsListState that = (LabelsListState) o;
      return this.labels.equals(that.getLabels())
          && this.loading == that.isLoading()
          && this.refreshing == that.isRefreshing()
          && this.noResults == that.isNoResults();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed with a multiply-by-1000003-then-XOR pattern. Booleans add 1231 for true and
    // 1237 for false, the values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.labels.hashCode();
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= refreshing ? 1231 : 1237;
    h *= 1000003;
    h ^= noResults ? 1231 : 1237;
    return h;
  }

}
