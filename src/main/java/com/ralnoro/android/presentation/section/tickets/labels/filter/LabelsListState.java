/*
 * Defines the read-only state of the label list screen. Callers build instances through create,
 * which returns the field-backed AutoLabelsListState.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import java.util.List;

/**
 * Immutable representation for a value.
 */
public abstract class LabelsListState {

  public abstract List<LabelItem> getLabels();

  public abstract boolean isLoading();

  public abstract boolean isRefreshing();

  public abstract boolean isNoResults();

  public static LabelsListState create(List<LabelItem> list,
                                       boolean loading,
                                       boolean refreshing,
                                       boolean noResults)
  {
    // A null list makes the constructor throw NullPointerException.
    return new AutoLabelsListState(list, loading, refreshing, noResults);
  }
}
