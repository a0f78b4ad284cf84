package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.a.d.g;

/**
 * Stateless singleton mapping a Response into a PaginableList through toPaginableResult.
 */
final class ToPaginableFunction implements g {
  private static final ToPaginableFunction INSTANCE = new ToPaginableFunction();

  private ToPaginableFunction() {
  }

  public static g getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object response) throws Exception {
    return OrganizationRepositoryImpl.toPaginableResult((Response)response);
  }
}
