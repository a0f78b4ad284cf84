package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.a.d.g;

/**
 * Mapper bound to one repository; it turns a PagedResponse into a FullOrganization.
 */
final class OrganizationMapper implements g {
  private final OrganizationRepositoryImpl repository;

  private OrganizationMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static g of(OrganizationRepositoryImpl repository) {
    return new OrganizationMapper(repository);
  }

  @Override
  public Object a(Object response) throws Exception {
    return this.repository.toFullOrganization((PagedResponse)response);
  }
}
