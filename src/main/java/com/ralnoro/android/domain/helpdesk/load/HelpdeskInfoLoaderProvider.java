/*
 * Dagger factory for HelpdeskInfoLoader. It holds a members injector and four providers, and every
 * get() delegates to build(). build() takes a new value from each provider, passes them to the
 * HelpdeskInfoLoader constructor and runs the members injector on the result. No instance is kept,
 * so each call yields a separate loader.
 */
package com.ralnoro.android.domain.helpdesk.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;

import dagger.internal.MembersInjectors;

public final class HelpdeskInfoLoaderProvider implements dagger.internal.Factory<HelpdeskInfoLoader> {
  /**
   * Runs after construction on every loader this factory returns.
   */
  private final dagger.MembersInjector<HelpdeskInfoLoader> lazy;
  private final javax.inject.Provider<Syncer> ioSchedulerProvider;
  private final javax.inject.Provider<Loader> mainSchedulerProvider;
  private final javax.inject.Provider<HelpdeskRepository> cloudSourceProvider;
  private final javax.inject.Provider<SettingsRepository> diskCacheProvider;

  @Override
  public HelpdeskInfoLoader get() {
    return build();
  }

  /**
   * Each assert is active only with JVM assertions enabled, so without them null providers are
   * accepted here and fail on the first build().
   */
  public HelpdeskInfoLoaderProvider(dagger.MembersInjector<HelpdeskInfoLoader> lazy, javax.inject.Provider<Syncer> ioSchedulerProvider, javax.inject.Provider<Loader> mainSchedulerProvider, javax.inject.Provider<HelpdeskRepository> cloudSourceProvider, javax.inject.Provider<SettingsRepository> diskCacheProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert cloudSourceProvider != null;
    this.cloudSourceProvider = cloudSourceProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  public HelpdeskInfoLoader build() {
    // Provider order matches the constructor: io scheduler source, main scheduler source, cloud
    // repository, disk repository.
    return MembersInjectors.injectMembers(lazy, new HelpdeskInfoLoader(ioSchedulerProvider.get(), mainSchedulerProvider.get(), cloudSourceProvider.get(), diskCacheProvider.get()));
  }

  /**
   * Same as calling the constructor, typed as the factory interface.
   */
  public static dagger.internal.Factory<HelpdeskInfoLoader> create(dagger.MembersInjector<HelpdeskInfoLoader> lazy, javax.inject.Provider<Syncer> ioSchedulerProvider, javax.inject.Provider<Loader> mainSchedulerProvider, javax.inject.Provider<HelpdeskRepository> cloudSourceProvider, javax.inject.Provider<SettingsRepository> diskCacheProvider) {
    return new HelpdeskInfoLoaderProvider(lazy, ioSchedulerProvider, mainSchedulerProvider, cloudSourceProvider, diskCacheProvider);
  }
}
