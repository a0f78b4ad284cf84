package com.ralnoro.android.data;

import a.b.c_2;

/**
 * Singleton provider; each c() builds a fresh, empty OrganizationPagerImpl.
 */
public final class OrganizationListStoreFactory implements c_2 {

  private static final OrganizationListStoreFactory INSTANCE = new OrganizationListStoreFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<OrganizationPagerImpl> provider() {
    return INSTANCE;
  }

  public OrganizationPagerImpl create() {
    return new OrganizationPagerImpl();
  }
}
