/*
 * Stateless RxJava mapper, shared as a single instance, that casts the item to Response and
 * returns only its data; any other input type fails with ClassCastException.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class CustomFieldsExtractor implements Function {
  private static final CustomFieldsExtractor INSTANCE = new CustomFieldsExtractor();

  private CustomFieldsExtractor() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return ((Response)response).getData();
  }
}
