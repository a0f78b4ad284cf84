/*
 * Mapper bound to one OrganizationRepositoryImpl that casts each item to PagedResponse and hands
 * it to toFullOrganization. The single-organization stream therefore gets a FullOrganization with
 * its labels resolved from the linked data.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.reactivex.functions.Function;

final class OrganizationMapper implements Function {
  private final OrganizationRepositoryImpl repository;

  private OrganizationMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static Function of(OrganizationRepositoryImpl repository) {
    return new OrganizationMapper(repository);
  }

  @Override
  public Object apply(Object response) throws Exception {
    return this.repository.toFullOrganization((PagedResponse)response);
  }
}
