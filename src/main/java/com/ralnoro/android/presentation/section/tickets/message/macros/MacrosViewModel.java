package com.ralnoro.android.presentation.section.tickets.message.macros;

import java.util.List;

/**
 * What the macros dialog shows: the rows, the group title and its flags. MacrosListModel is the
 * value class behind create. The macros_dialog layout reads it under the names of its binding
 * (title, loading, filtering, empty, showActions).
 */
public abstract class MacrosViewModel {

  static MacrosViewModel create(List<MacrosListItem> list, String groupTitle, boolean isLoading,
      boolean showNoResults, boolean searchBarVisible, boolean clearSearchVisible) {
    return new MacrosListModel(list, groupTitle, isLoading, showNoResults, searchBarVisible,
        clearSearchVisible);
  }

  public abstract List<MacrosListItem> getList();

  public abstract String getGroupTitle();

  public abstract boolean isLoading();

  public abstract boolean isShowNoResults();

  /**
   * True at the top level, where the search input stands in place of the group header.
   */
  public abstract boolean isSearchBarVisible();

  public abstract boolean isClearSearchVisible();

  /**
   * These aliases map the binding's names onto the fields: title is groupTitle, filtering is
   * searchBarVisible, empty is showNoResults, and showActions is clearSearchVisible.
   */
  public String getTitle() {
    return getGroupTitle();
  }

  public boolean isFiltering() {
    return isSearchBarVisible();
  }

  public boolean isEmpty() {
    return isShowNoResults();
  }

  public boolean isShowActions() {
    return isClearSearchVisible();
  }
}
