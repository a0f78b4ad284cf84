/*
 * Mapper bound to one OrganizationRepositoryImpl that casts each item to Response and hands it to
 * toPaginableList, so a member reply without pagination still becomes one full page.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class PersonPageMapper implements Function {
  private final OrganizationRepositoryImpl repository;

  private PersonPageMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static Function of(OrganizationRepositoryImpl repository) {
    return new PersonPageMapper(repository);
  }

  @Override
  public Object apply(Object response) throws Exception {
    return this.repository.toPaginableList((Response)response);
  }
}
