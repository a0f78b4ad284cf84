/*
 * BiConsumer that receives the outcome of the search chain's toList step. RxJava passes either the
 * filtered person list with a null error or a null list with the error, and both go to the
 * presenter's onSearchResult.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.BiConsumer;

import java.util.List;

final class SearchResultBiConsumer implements BiConsumer {
  private final PickPersonPresenter presenter;

  private SearchResultBiConsumer(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static BiConsumer create(PickPersonPresenter presenter) {
    return new SearchResultBiConsumer(presenter);
  }

  @Override
  public void accept(Object a2, Object a1) throws Exception {
    presenter.onSearchResult((List<Person>) a2, (Throwable) a1);
  }
}
