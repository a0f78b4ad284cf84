package com.ralnoro.android.data;

import a.b.c_2;

/**
 * Singleton provider; each c() creates a new LabelRepositoryImpl.
 */
public final class LabelRepositoryFactory implements c_2 {

  private static final LabelRepositoryFactory INSTANCE = new LabelRepositoryFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<LabelRepositoryImpl> provider() {
    return INSTANCE;
  }

  public LabelRepositoryImpl create() {
    return new LabelRepositoryImpl();
  }
}
