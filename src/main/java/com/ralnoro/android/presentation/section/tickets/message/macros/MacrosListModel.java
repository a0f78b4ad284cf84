/*
 * Immutable snapshot of what the macros dialog draws: the current rows, the group title, and flags
 * for loading, the no-results message, the search bar and the clear-search button. The dialog
 * binds it in showItems and compares its list with the adapter's rows to decide whether to diff.
 * Equality and hashing cover every field, so two snapshots with the same rows and flags compare
 * equal.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import java.util.List;

final class MacrosListModel extends MacrosViewModel {

  private final List<MacrosListItem> list;
  private final String groupTitle;
  private final boolean isLoading;
  private final boolean showNoResults;
  private final boolean searchBarVisible;
  private final boolean clearSearchVisible;

  MacrosListModel(
      List<MacrosListItem> list,
      String groupTitle,
      boolean isLoading,
      boolean showNoResults,
      boolean searchBarVisible,
      boolean clearSearchVisible) {
    // A null list or title fails at construction with NullPointerException, so the getters never
    // return null. The list is kept as passed, without a copy.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    if (groupTitle == null) {
      throw new NullPointerException("Null groupTitle");
    }
    this.groupTitle = groupTitle;
    this.isLoading = isLoading;
    this.showNoResults = showNoResults;
    this.searchBarVisible = searchBarVisible;
    this.clearSearchVisible = clearSearchVisible;
  }

  @Override
  public List<MacrosListItem> getList() {
    return list;
  }

  @Override
  public String getGroupTitle() {
    return groupTitle;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isShowNoResults() {
    return showNoResults;
  }

  @Override
  public boolean isSearchBarVisible() {
    return searchBarVisible;
  }

  @Override
  public boolean isClearSearchVisible() {
    return clearSearchVisible;
  }

  @Override
  public String toString() {
    return "MacrosListModel{"
         + "list=" + list + ", "
         + "groupTitle=" + groupTitle + ", "
         + "isLoading=" + isLoading + ", "
         + "showNoResults=" + showNoResults + ", "
         + "searchBarVisible=" + searchBarVisible + ", "
         + "clearSearchVisible=" + clearSearchVisible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MacrosViewModel and compares through its getters, so an instance of another
    // subclass with equal values is equal to this one.
    if (o instanceof MacrosViewModel) {
      MacrosViewModel that = (MacrosViewModel) o;
      return (this.list.equals(that.getList()))
           && (this.groupTitle.equals(that.getGroupTitle()))
           && (this.isLoading == that.isLoading())
           && (this.showNoResults == that.isShowNoResults())
           && (this.searchBarVisible == that.isSearchBarVisible())
           && (this.clearSearchVisible == that.isClearSearchVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field; booleans map to 1231 and 1237,
    // as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= list.hashCode();
    h$ *= 1000003;
    h$ ^= groupTitle.hashCode();
    h$ *= 1000003;
    h$ ^= isLoading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showNoResults ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= searchBarVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= clearSearchVisible ? 1231 : 1237;
    return h$;
  }

}
