/*
 * RxJava Predicate bound to one presenter and used by the search chain's filter step. Each Person
 * is kept only when that presenter's matchesFilter returns true, so filtering follows the
 * presenter's agent flags.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Predicate;

final class FilterPersonPredicate implements Predicate {
  private final PickPersonPresenter presenter;

  private FilterPersonPredicate(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Predicate create(PickPersonPresenter presenter) {
    return new FilterPersonPredicate(presenter);
  }

  @Override
  public boolean test(Object a1) throws Exception {
    return presenter.matchesFilter((Person) a1);
  }
}
