/*
 * Dagger-style factory that returns a new CustomFieldLoader on every get() and keeps no instance.
 * Each call pulls one value from each provider for api, session, repository and custom field
 * store, builds the loader from those values, and then passes the loader through the members
 * injector. The static provide method is only a way to call the constructor. Calls to get() do not
 * share a loader, but they may share dependencies, depending on what the given providers return.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomFieldLoaderProvider implements Factory<CustomFieldLoader> {
  private final MembersInjector<CustomFieldLoader> loaderProvider;
  private final Provider<com.ralnoro.android.domain.action.Syncer>
      apiProvider;
  private final Provider<Loader> sessionProvider;
  private final Provider<TicketRepository>
      repositoryProvider;
  private final Provider<TicketSettingsStore>
      customFieldStoreProvider;

  public CustomFieldLoaderProvider(
      MembersInjector<CustomFieldLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> customFieldStoreProvider) {
    // The null checks are Java asserts, so with assertions disabled a null provider is stored here
    // and only fails when get() calls it.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert customFieldStoreProvider != null;
    this.customFieldStoreProvider = customFieldStoreProvider;
  }

  @Override
  public CustomFieldLoader get() {
    return createLoader();
  }

  public CustomFieldLoader createLoader() {
    return MembersInjectors.injectMembers(
        loaderProvider,
        new CustomFieldLoader(
            apiProvider.get(),
            sessionProvider.get(),
            repositoryProvider.get(),
            customFieldStoreProvider.get()));
  }

  public static Factory<CustomFieldLoader> provide(
      MembersInjector<CustomFieldLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> customFieldStoreProvider) {
    return new CustomFieldLoaderProvider(
        loaderProvider,
        apiProvider,
        sessionProvider,
        repositoryProvider,
        customFieldStoreProvider);
  }
}
