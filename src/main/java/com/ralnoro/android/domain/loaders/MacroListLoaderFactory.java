/*
 * Builds MacroListLoader instances from four dependency providers and then runs a members injector
 * on each new instance. Each get call creates a fresh loader.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MacroListLoaderFactory implements Factory<MacroListLoader> {
  private final MembersInjector<MacroListLoader> lazyLoader;

  private final Provider<Syncer> scheduler;

  private final Provider<Loader> cache;

  private final Provider<TicketRepository> remote;

  private final Provider<TicketSettingsStore> local;

  public MacroListLoaderFactory(
      MembersInjector<MacroListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote,
      Provider<TicketSettingsStore> local) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces only
    // when get is called.
    assert lazyLoader != null;
    this.lazyLoader = lazyLoader;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert cache != null;
    this.cache = cache;
    assert remote != null;
    this.remote = remote;
    assert local != null;
    this.local = local;
  }

  @Override
  public MacroListLoader get() {
    // Each provider is asked once per call, and members are injected after construction, so
    // injected fields are not available inside the constructor.
    return MembersInjectors.injectMembers(lazyLoader, new MacroListLoader(scheduler.get(), cache.get(), remote.get(), local.get()));
  }

  /**
   * Static entry point that wraps the same five arguments in a new factory.
   */
  public static Factory<MacroListLoader> provider(
      MembersInjector<MacroListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote,
      Provider<TicketSettingsStore> local) {
    return new MacroListLoaderFactory(lazyLoader, scheduler, cache, remote, local);
  }
}
