/*
 * Dagger factory shared as one instance; each get() or create() builds a new UserStoreImpl, whose
 * refresh() returns the RxJava computation scheduler.
 */
package com.ralnoro.android.data.executor;

import dagger.internal.Factory;

public final class IoSchedulerFactory implements Factory {

  private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<UserStoreImpl> provider() {
    return INSTANCE;
  }

  public UserStoreImpl create() {
    return new UserStoreImpl();
  }
}
