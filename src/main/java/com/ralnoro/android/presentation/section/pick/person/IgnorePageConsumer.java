/*
 * Stateless singleton Consumer used as the onNext handler of the person-list subscription. It
 * forwards each page to PickPersonPresenter.onLoadComplete, which does nothing, because doOnNext
 * has already stored the page.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Consumer;

final class IgnorePageConsumer implements Consumer {
  private static final IgnorePageConsumer INSTANCE = new IgnorePageConsumer();

  private IgnorePageConsumer() {}

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object a1) throws Exception {
    PickPersonPresenter.onLoadComplete((PaginableList<Person>) a1);
  }
}
