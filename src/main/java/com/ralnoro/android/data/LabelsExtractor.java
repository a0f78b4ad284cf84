package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.a.d.g;

/**
 * Stateless singleton that unwraps a Response into its data list.
 */
final class LabelsExtractor implements g {
  private static final LabelsExtractor INSTANCE = new LabelsExtractor();

  private LabelsExtractor() {
  }

  public static g getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
