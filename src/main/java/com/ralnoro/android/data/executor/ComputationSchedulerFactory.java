package com.ralnoro.android.data.executor;

import a.b.c_2;

/**
 * Shared singleton provider; each c() call yields a fresh ItemStoreImpl.
 */
public final class ComputationSchedulerFactory implements c_2 {

  private static final ComputationSchedulerFactory INSTANCE = new ComputationSchedulerFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<ItemStoreImpl> provider() {
    return INSTANCE;
  }

  public ItemStoreImpl create() {
    return new ItemStoreImpl();
  }
}
