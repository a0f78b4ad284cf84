/*
 * Stateless shared predicate that passes only non-empty language lists. The FROM_DISK_IF_EXISTS
 * strategy uses it to skip an empty cache and move on to the cloud.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.entity.Language;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyListPredicate implements Predicate<List<Language>> {
  private static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

  private NonEmptyListPredicate() {
  }

  public static Predicate<List<Language>> getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(List<Language> languages) throws Exception {
    return !languages.isEmpty();
  }
}
