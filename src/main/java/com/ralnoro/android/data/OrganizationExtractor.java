/*
 * Stateless mapper with a single shared instance that casts the reply to Response and returns its
 * data, which turns the reply to a create call into an Organization.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class OrganizationExtractor implements Function {
  private static final OrganizationExtractor INSTANCE = new OrganizationExtractor();

  private OrganizationExtractor() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
