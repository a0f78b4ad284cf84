package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

/**
 * Immutable snapshot of everything the snippet dialog renders: list items, languages, current
 * language, query and loading and filter flags.
 */
public abstract class SnippetState {

  /**
   * Arguments are passed on to SnippetsListModel, the value class, in this exact order, so
   * reordering both sides must stay in step.
   */
  public static SnippetState create(List<ItemLayoutProvider> list, List<LanguageItem> languages,
      Language selectedLanguage, String groupTitle, boolean isLoading, boolean isLanguagesLoading,
      boolean showNoResults, boolean showLanguageSelector, boolean clearSearchVisible) {
    return new SnippetsListModel(list, languages, selectedLanguage, groupTitle, isLoading,
        isLanguagesLoading, showNoResults, showLanguageSelector, clearSearchVisible);
  }

  public abstract List<ItemLayoutProvider> list();
  public abstract List<LanguageItem> languages();
  public abstract Language selectedLanguage();
  public abstract String groupTitle();
  public abstract boolean isLoading();
  public abstract boolean isLanguagesLoading();
  public abstract boolean showNoResults();
  public abstract boolean showLanguageSelector();
  public abstract boolean clearSearchVisible();

  // The snippets_dialog layout reads the state under these names.
  public String query() {
    return groupTitle();
  }

  public Language language() {
    return selectedLanguage();
  }

  public boolean isRefreshing() {
    return isLoading();
  }

  public boolean isEmpty() {
    return showNoResults();
  }

  public boolean isLanguageVisible() {
    return showLanguageSelector();
  }

  /**
   * Shows the clear-search icon.
   */
  public boolean isSearchEnabled() {
    return clearSearchVisible();
  }
}
