/*
 * Stateless mapper shared as one instance; it casts the incoming item to Response and returns its
 * data, and is used on the organization labels stream.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class LabelsExtractor implements Function {
  private static final LabelsExtractor INSTANCE = new LabelsExtractor();

  private LabelsExtractor() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
