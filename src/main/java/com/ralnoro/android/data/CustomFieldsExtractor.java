package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.a.d.g;

/**
 * Stateless singleton that returns the data of a custom fields Response.
 */
final class CustomFieldsExtractor implements g {
  private static final CustomFieldsExtractor INSTANCE = new CustomFieldsExtractor();

  private CustomFieldsExtractor() {
  }

  public static g getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
