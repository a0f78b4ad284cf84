/*
 * Builds ProblemListLoader instances from five dependency providers and then runs a members
 * injector on each one. Each get call creates a fresh loader, pulling every provider once per
 * call.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemListLoaderFactory implements Factory<ProblemListLoader> {
  private final MembersInjector<ProblemListLoader> lazyLoader;

  private final Provider<Syncer> scheduler;

  private final Provider<Loader> cache;

  /**
   * Supplies the KeyValueStore that holds in-flight fetches, separate from the Loader supplied by
   * cache.
   */
  private final Provider<KeyValueStore> productCache;

  private final Provider<TicketRepository> remote;

  private final Provider<TicketPager> local;

  public ProblemListLoaderFactory(
      MembersInjector<ProblemListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<KeyValueStore> productCache,
      Provider<TicketRepository> remote,
      Provider<TicketPager> local) {
    // These checks run only when assertions are enabled; otherwise a null provider fails only when
    // get is called.
    assert lazyLoader != null;
    this.lazyLoader = lazyLoader;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert cache != null;
    this.cache = cache;
    assert productCache != null;
    this.productCache = productCache;
    assert remote != null;
    this.remote = remote;
    assert local != null;
    this.local = local;
  }

  @Override
  public ProblemListLoader get() {
    // Arguments follow the constructor order, so productCache lands in the store used for
    // de-duplication and cache goes to the superclass.
    return MembersInjectors.injectMembers(lazyLoader, new ProblemListLoader(scheduler.get(), cache.get(), productCache.get(), remote.get(), local.get()));
  }

  /**
   * Static entry point that wraps the same six arguments in a new factory.
   */
  public static Factory<ProblemListLoader> provider(
      MembersInjector<ProblemListLoader> lazyLoader,
      Provider<Syncer> scheduler,
      Provider<Loader> cache,
      Provider<KeyValueStore> productCache,
      Provider<TicketRepository> remote,
      Provider<TicketPager> local) {
    return new ProblemListLoaderFactory(lazyLoader, scheduler, cache, productCache, remote, local);
  }
}
