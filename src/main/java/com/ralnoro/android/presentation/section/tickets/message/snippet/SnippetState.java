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
   * Arguments are passed on to the generated value class in this exact order, so reordering both
   * sides must stay in step.
   */
  public static SnippetState create(List<ItemLayoutProvider> items, List<LanguageItem> languages,
      Language language, String query, boolean isRefreshing, boolean isLanguageFiltered,
      boolean isFirstPage, boolean isSearchEnabled, boolean isLoadingMore) {
    return new AutoValue_SnippetState(items, languages, language, query, isRefreshing,
        isLanguageFiltered, isFirstPage, isSearchEnabled, isLoadingMore);
  }

  public abstract List<ItemLayoutProvider> items();
  public abstract List<LanguageItem> languages();
  public abstract Language language();
  public abstract String query();
  public abstract boolean isRefreshing();
  public abstract boolean isLanguageFiltered();
  public abstract boolean isFirstPage();
  public abstract boolean isSearchEnabled();
  public abstract boolean isLoadingMore();
}
