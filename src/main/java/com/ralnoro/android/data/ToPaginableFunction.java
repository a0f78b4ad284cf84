/*
 * Stateless mapper shared as one instance that turns an organization list Response into a page by
 * calling OrganizationRepositoryImpl.toPaginableResult, which keeps the reply's pagination as
 * given.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class ToPaginableFunction implements Function {
  private static final ToPaginableFunction INSTANCE = new ToPaginableFunction();

  private ToPaginableFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return OrganizationRepositoryImpl.toPaginableResult((Response)response);
  }
}
