/*
 * Dagger factory shared as one instance; each get() or create() returns a new
 * OrganizationPagerImpl with its own paginated store.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class OrganizationListStoreFactory implements Factory {

  private static final OrganizationListStoreFactory INSTANCE = new OrganizationListStoreFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<OrganizationPagerImpl> provider() {
    return INSTANCE;
  }

  public OrganizationPagerImpl create() {
    return new OrganizationPagerImpl();
  }
}
