/*
 * Dagger-style factory that builds a new TicketCategoryLoader on each get() call and caches
 * nothing. For each call it takes a value from each of the four providers, passes them to the
 * constructor in the order api, session, repository, store, and then runs the members injector
 * over the new object before returning it. The static provide method only calls the constructor,
 * so callers can get a Factory without naming this class. Whether loaders share any dependency
 * depends on the providers passed in.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryLoaderProvider implements Factory<TicketCategoryLoader> {
  private final MembersInjector<TicketCategoryLoader> loaderProvider;
  private final Provider<com.ralnoro.android.domain.action.Syncer>
      apiProvider;
  private final Provider<Loader> sessionProvider;
  private final Provider<TicketRepository>
      repositoryProvider;
  private final Provider<TicketSettingsStore>
      categoryStoreProvider;

  public CategoryLoaderProvider(
      MembersInjector<TicketCategoryLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> categoryStoreProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // here and fails later, at the first get().
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert categoryStoreProvider != null;
    this.categoryStoreProvider = categoryStoreProvider;
  }

  @Override
  public TicketCategoryLoader get() {
    return createLoader();
  }

  /**
   * The constructor runs first, and the members injector then works on the finished object, so any
   * injected members are set after the constructor has stored its dependencies.
   */
  public TicketCategoryLoader createLoader() {
    return MembersInjectors.injectMembers(
        loaderProvider,
        new TicketCategoryLoader(
            apiProvider.get(),
            sessionProvider.get(),
            repositoryProvider.get(),
            categoryStoreProvider.get()));
  }

  public static Factory<TicketCategoryLoader> provide(
      MembersInjector<TicketCategoryLoader> loaderProvider,
      Provider<com.ralnoro.android.domain.action.Syncer> apiProvider,
      Provider<Loader> sessionProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketSettingsStore> categoryStoreProvider) {
    return new CategoryLoaderProvider(
        loaderProvider, apiProvider, sessionProvider, repositoryProvider, categoryStoreProvider);
  }
}
