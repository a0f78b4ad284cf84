/*
 * Shared Predicate, built once in the static initializer, that passes only non-empty lists by
 * delegating to CustomFieldLoader.isNotEmpty. It filters custom field results in the
 * disk-if-exists mode.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyListPredicate implements Predicate {

  private static final NonEmptyListPredicate instance;

  static {
    instance = new NonEmptyListPredicate();
  }

  private NonEmptyListPredicate() {
  }

  public static Predicate getInstance() {
    return instance;
  }

  @Override
  public boolean test(Object o) throws Exception {
    return CustomFieldLoader.isNotEmpty((List) o);
  }
}
