/*
 * Dagger factory with one shared instance; each get() or create() builds a new ItemStoreImpl,
 * whose sync() returns the RxJava io scheduler.
 */
package com.ralnoro.android.data.executor;

import dagger.internal.Factory;

public final class ComputationSchedulerFactory implements Factory {

  private static final ComputationSchedulerFactory INSTANCE = new ComputationSchedulerFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<ItemStoreImpl> provider() {
    return INSTANCE;
  }

  public ItemStoreImpl create() {
    return new ItemStoreImpl();
  }
}
