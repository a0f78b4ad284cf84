/*
 * Stateless RxJava Function singleton used by the search chain's map step. It casts each search
 * response and delegates to PickPersonPresenter.extractPersons, which pulls the person list out of
 * the response.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.entity.SearchResults;

import io.reactivex.functions.Function;

final class ExtractPersonsFunction implements Function {
  private static final ExtractPersonsFunction INSTANCE = new ExtractPersonsFunction();

  private ExtractPersonsFunction() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object object) throws Exception {
    return PickPersonPresenter.extractPersons((PagedResponse<SearchResults, SearchLinkedData>) object);
  }
}
