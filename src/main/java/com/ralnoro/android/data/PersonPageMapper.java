package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.a.d.g;

/**
 * Mapper bound to one repository; it pages members through toPaginableList, which copes with
 * missing pagination.
 */
final class PersonPageMapper implements g {
  private final OrganizationRepositoryImpl repository;

  private PersonPageMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static g of(OrganizationRepositoryImpl repository) {
    return new PersonPageMapper(repository);
  }

  @Override
  public Object a(Object response) throws Exception {
    return this.repository.toPaginableList((Response)response);
  }
}
