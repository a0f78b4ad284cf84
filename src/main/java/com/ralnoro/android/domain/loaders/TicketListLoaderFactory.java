/*
 * Builds TicketListLoader instances from three dependency providers and then runs a members
 * injector on each new instance. Each get call returns a new loader.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketListLoaderFactory implements Factory<TicketListLoader> {
  private final MembersInjector<TicketListLoader> lazyLoader;

  private final Provider<Syncer> scheduler;

  private final Provider<Loader> cache;

  private final Provider<TicketRepository> remote;

  public TicketListLoaderFactory(
      MembersInjector<TicketListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first get.
    assert lazyLoader != null;
    this.lazyLoader = lazyLoader;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert cache != null;
    this.cache = cache;
    assert remote != null;
    this.remote = remote;
  }

  @Override
  public TicketListLoader get() {
    // Each provider is asked once per call, and members are injected after construction.
    return MembersInjectors.injectMembers(lazyLoader, new TicketListLoader(scheduler.get(), cache.get(), remote.get()));
  }

  public static Factory<TicketListLoader> provider(
      MembersInjector<TicketListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote) {
    // Static entry point that wraps the same four arguments in a new factory.
    return new TicketListLoaderFactory(lazyLoader, scheduler, cache, remote);
  }
}
