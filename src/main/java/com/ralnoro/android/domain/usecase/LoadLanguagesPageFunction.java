/*
 * Flat-map step for paginated language loading. It captures the list accumulated so far, the page
 * number and the page size. On each page result it asks appendPage for the next Observable, which
 * either fetches the following page or emits the finished list.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class LoadLanguagesPageFunction implements Function<PaginableList, ObservableSource<List<Language>>> {
  private final LoadLanguagesUseCase useCase;
  /**
   * Raw List that appendPage adds to directly, so one list is built up in place across pages. It
   * is null for the first page.
   */
  private final List languages;
  private final int page;
  private final int pageSize;

  private LoadLanguagesPageFunction(LoadLanguagesUseCase useCase, List languages, int page, int pageSize) {
    this.useCase = useCase;
    this.languages = languages;
    this.page = page;
    this.pageSize = pageSize;
  }

  public static Function<PaginableList, ObservableSource<List<Language>>> create(LoadLanguagesUseCase useCase,
      final List currentList, final int targetPage, final int pageSize) {
    return new LoadLanguagesPageFunction(useCase, currentList, targetPage, pageSize);
  }

  @Override
  public ObservableSource<List<Language>> apply(PaginableList pageResult) throws Exception {
    return this.useCase.appendPage(this.languages, this.page, this.pageSize, pageResult);
  }
}
