/*
 * Dagger factory with one shared instance; each get() or create() returns a new UrlFormatter,
 * which keeps no state between calls.
 */
package com.ralnoro.android.data.format;

import dagger.internal.Factory;

public final class UrlNormalizerFactory implements Factory {

  private static final UrlNormalizerFactory INSTANCE = new UrlNormalizerFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<UrlFormatter> provider() {
    return INSTANCE;
  }

  public UrlFormatter create() {
    return new UrlFormatter();
  }
}
