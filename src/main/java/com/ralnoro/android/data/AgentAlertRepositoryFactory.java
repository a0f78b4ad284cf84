package com.ralnoro.android.data;

import a.b.c_2;

/**
 * Singleton provider; each c() builds an AgentAlertPagerImpl with empty stores.
 */
public final class AgentAlertRepositoryFactory implements c_2 {

  private static final AgentAlertRepositoryFactory INSTANCE = new AgentAlertRepositoryFactory();

  @Override
  public Object c() {
    return create();
  }

  public static c_2<AgentAlertPagerImpl> provider() {
    return INSTANCE;
  }

  public AgentAlertPagerImpl create() {
    return new AgentAlertPagerImpl();
  }
}
