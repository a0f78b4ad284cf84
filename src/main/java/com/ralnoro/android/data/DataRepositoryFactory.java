package com.ralnoro.android.data;

import a.b.c_2;

import com.ralnoro.android.api.service.OrganizationsService;

import javax.a.a_2;

/**
 * Each c() call asks the api provider for a service and builds a new repository.
 */
public final class DataRepositoryFactory implements c_2 {

  private final a_2<OrganizationsService> apiProvider;

  @Override
  public Object c() {
    return create();
  }

  public DataRepositoryFactory(a_2<OrganizationsService> apiProvider) {
    // Checked only when assertions are on; otherwise a null provider fails at create().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public OrganizationRepositoryImpl create() {
    return new OrganizationRepositoryImpl(this.apiProvider.c());
  }

  public static c_2<OrganizationRepositoryImpl> of(
          a_2<OrganizationsService> apiProvider) {
    return new DataRepositoryFactory(apiProvider);
  }
}
