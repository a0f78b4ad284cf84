/*
 * Factory for AgentTeamRepository; the factory is one shared stateless instance, but get() and
 * create() build a new repository on every call.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class DetailsCacheProvider implements Factory<AgentTeamRepository> {
  private static final DetailsCacheProvider INSTANCE = new DetailsCacheProvider();

  @Override
  public AgentTeamRepository get() {
    return create();
  }

  public AgentTeamRepository create() {
    return new AgentTeamRepository();
  }

  public static Factory<AgentTeamRepository> of() {
    return INSTANCE;
  }
}
