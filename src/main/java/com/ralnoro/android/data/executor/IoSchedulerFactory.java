package com.ralnoro.android.data.executor;

import a.b.c_2;

/**
 * Shared singleton provider; every c() call builds a new UserStoreImpl.
 */
public final class IoSchedulerFactory implements c_2 {

  private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<UserStoreImpl> provider() {
    return INSTANCE;
  }

  public UserStoreImpl create() {
    return new UserStoreImpl();
  }
}
