/*
 * Side-effect hook for one page request in LoadLanguagesUseCase. It holds the page number and,
 * when that page arrives, passes it to the use case's cachePage.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.functions.Consumer;

final class LoadLanguagesPageConsumer implements Consumer<PaginableList> {
  private final LoadLanguagesUseCase useCase;
  private final int page;

  private LoadLanguagesPageConsumer(LoadLanguagesUseCase useCase, int page) {
    this.useCase = useCase;
    this.page = page;
  }

  public static Consumer<PaginableList> create(LoadLanguagesUseCase useCase, int page) {
    return new LoadLanguagesPageConsumer(useCase, page);
  }

  @Override
  public void accept(PaginableList pageResult) throws Exception {
    useCase.cachePage(this.page, pageResult);
  }
}
