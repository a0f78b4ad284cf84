/*
 * Dagger-style factory that creates a new StarLoader on each get() call. The loader gets five
 * dependencies, taken from their providers on every call: api, session, key-value cache, ticket
 * repository and settings store, in that constructor order. The members injector then runs on the
 * new object before it is returned. The static provide method only wraps the constructor. No
 * loader is kept between calls, so any state shared between loaders comes only from what the
 * providers return, such as the same cache.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoaderProviderFactory implements Factory<StarLoader> {
  private final MembersInjector<StarLoader> loaderProvider;
  private final Provider<com.ralnoro.android.domain.action.Syncer>
      apiProvider;
  private final Provider<Loader> sessionProvider;
  private final Provider<KeyValueStore> cacheProvider;
  private final Provider<TicketRepository>
      repositoryProvider;
  private final Provider<TicketSettingsStore>
      settingsProvider;

  public LoaderProviderFactory(
      MembersInjector<StarLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<KeyValueStore> cacheProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> settingsProvider) {
    // The assert checks apply only when the JVM runs with assertions enabled; without them a null
    // provider is accepted here and fails in createLoader.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StarLoader get() {
    return createLoader();
  }

  /**
   * Each provider is called once per loader, in argument order, and then the members injector runs
   * on the constructed object.
   */
  public StarLoader createLoader() {
    return MembersInjectors.injectMembers(
        loaderProvider,
        new StarLoader(
            apiProvider.get(),
            sessionProvider.get(),
            cacheProvider.get(),
            repositoryProvider.get(),
            settingsProvider.get()));
  }

  public static Factory<StarLoader> provide(
      MembersInjector<StarLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<KeyValueStore> cacheProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> settingsProvider) {
    return new LoaderProviderFactory(
        loaderProvider, apiProvider, sessionProvider, cacheProvider, repositoryProvider, settingsProvider);
  }
}
