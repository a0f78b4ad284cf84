/*
 * Dagger factory that builds a new OrganizationRepositoryImpl on each get() or create(), asking
 * the provider for an OrganizationsService every time.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

import com.ralnoro.android.api.service.OrganizationsService;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {

  private final Provider<OrganizationsService> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * The assert runs only when assertions are enabled; otherwise a null provider is stored, and
   * create() then throws NullPointerException.
   */
  public DataRepositoryFactory(Provider<OrganizationsService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public OrganizationRepositoryImpl create() {
    return new OrganizationRepositoryImpl(this.apiProvider.get());
  }

  public static Factory<OrganizationRepositoryImpl> of(
          Provider<OrganizationsService> apiProvider) {
    return new DataRepositoryFactory(apiProvider);
  }
}
