package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.a.d.g;

/**
 * Stateless singleton returning the Organization data from the create response.
 */
final class OrganizationExtractor implements g {
  private static final OrganizationExtractor INSTANCE = new OrganizationExtractor();

  private OrganizationExtractor() {
  }

  public static g getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
