/*
 * Consumer run by doOnNext for every page the person-list load emits. The presenter's onPageLoaded
 * appends the page's people and keeps its pagination, which the next loadPage call uses to choose
 * the following page number.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Consumer;

final class PageLoadedConsumer implements Consumer {
  private final PickPersonPresenter presenter;

  private PageLoadedConsumer(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(PickPersonPresenter presenter) {
    return new PageLoadedConsumer(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    presenter.onPageLoaded((PaginableList<Person>) object);
  }
}
