/*
 * Builds ProductListLoader instances from four dependency providers and then runs a members
 * injector on each new instance. Each get call produces a fresh loader.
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

public final class ProductListLoaderFactory implements Factory<ProductListLoader> {
  private final MembersInjector<ProductListLoader> lazyLoader;

  private final Provider<Syncer> scheduler;

  private final Provider<Loader> cache;

  private final Provider<TicketRepository> remote;

  private final Provider<TicketSettingsStore> local;

  public ProductListLoaderFactory(
      MembersInjector<ProductListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote,
      Provider<TicketSettingsStore> local) {
    // Only checked when assertions are enabled; with them off, a null provider fails later in get.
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
  public ProductListLoader get() {
    // Each provider is queried once per call, and injection happens after the constructor has run.
    return MembersInjectors.injectMembers(lazyLoader, new ProductListLoader(scheduler.get(), cache.get(), remote.get(), local.get()));
  }

  /**
   * Static entry point that wraps the same five arguments in a new factory.
   */
  public static Factory<ProductListLoader> provider(
      MembersInjector<ProductListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<TicketRepository> remote,
      Provider<TicketSettingsStore> local) {
    return new ProductListLoaderFactory(lazyLoader, scheduler, cache, remote, local);
  }
}
