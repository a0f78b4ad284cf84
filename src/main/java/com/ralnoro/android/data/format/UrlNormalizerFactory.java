package com.ralnoro.android.data.format;

import a.b.c_2;

/**
 * Singleton provider; each c() call creates a new UrlFormatter.
 */
public final class UrlNormalizerFactory implements c_2 {

  private static final UrlNormalizerFactory INSTANCE = new UrlNormalizerFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<UrlFormatter> provider() {
    return INSTANCE;
  }

  public UrlFormatter create() {
    return new UrlFormatter();
  }
}
