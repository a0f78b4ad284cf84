/*
 * Dagger factory with one shared instance; each get() or create() returns a new
 * LabelRepositoryImpl, which holds no state of its own.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class LabelRepositoryFactory implements Factory {

  private static final LabelRepositoryFactory INSTANCE = new LabelRepositoryFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<LabelRepositoryImpl> provider() {
    return INSTANCE;
  }

  public LabelRepositoryImpl create() {
    return new LabelRepositoryImpl();
  }
}
