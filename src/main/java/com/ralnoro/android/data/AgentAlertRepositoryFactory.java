package com.ralnoro.android.data;

import dagger.internal.Factory;

/**
 * Singleton provider; each c() builds an AgentAlertPagerImpl with empty stores.
 */
public final class AgentAlertRepositoryFactory implements Factory {

  private static final AgentAlertRepositoryFactory INSTANCE = new AgentAlertRepositoryFactory();

  @Override
  public Object get() {
    return create();
  }

  public static Factory<AgentAlertPagerImpl> provider() {
    return INSTANCE;
  }

  public AgentAlertPagerImpl create() {
    return new AgentAlertPagerImpl();
  }
}
