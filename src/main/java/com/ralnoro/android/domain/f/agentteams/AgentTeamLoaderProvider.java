/*
 * A Dagger Factory that builds a new AgentTeamLoader on every get call. It takes the two
 * schedulers and both repositories from their providers, passes them to the constructor, and then
 * runs the members injector on the new instance. Nothing is cached, so each loader gets whatever
 * the providers return at that moment. create is a static shortcut to the constructor.
 */
package com.ralnoro.android.domain.f.agentteams;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentTeamPager;
import com.ralnoro.android.domain.repository.AgentTeamRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AgentTeamLoaderProvider implements Factory<AgentTeamLoader> {
  private final MembersInjector<AgentTeamLoader> agentTeamLoaderMembersInjector;

  private final Provider<Syncer> ioSchedulerProvider;

  private final Provider<Loader> mainSchedulerProvider;

  private final Provider<AgentTeamRepository> cloudSourceProvider;

  private final Provider<AgentTeamPager> diskSourceProvider;

  public AgentTeamLoaderProvider(
      MembersInjector<AgentTeamLoader> agentTeamLoaderMembersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AgentTeamRepository> cloudSourceProvider,
      Provider<AgentTeamPager> diskSourceProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and only shows up as a NullPointerException when get calls it.
    assert agentTeamLoaderMembersInjector != null;
    this.agentTeamLoaderMembersInjector = agentTeamLoaderMembersInjector;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert cloudSourceProvider != null;
    this.cloudSourceProvider = cloudSourceProvider;
    assert diskSourceProvider != null;
    this.diskSourceProvider = diskSourceProvider;
  }

  @Override
  public AgentTeamLoader get() {
    // The provider order matches the AgentTeamLoader constructor: io scheduler, main scheduler,
    // cloud repository, disk pager. Members are injected after construction, so they are not yet
    // set inside the constructor.
    return MembersInjectors.injectMembers(
        agentTeamLoaderMembersInjector,
        new AgentTeamLoader(
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            cloudSourceProvider.get(),
            diskSourceProvider.get()));
  }

  public static Factory<AgentTeamLoader> create(
      MembersInjector<AgentTeamLoader> agentTeamLoaderMembersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AgentTeamRepository> cloudSourceProvider,
      Provider<AgentTeamPager> diskSourceProvider) {
    // Returns the Factory interface type, so callers depend only on get.
    return new AgentTeamLoaderProvider(
        agentTeamLoaderMembersInjector,
        ioSchedulerProvider,
        mainSchedulerProvider,
        cloudSourceProvider,
        diskSourceProvider);
  }
}
