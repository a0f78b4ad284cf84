/*
 * Dagger factory for LoadLabels. Each get() reads six dependencies from the providers, namely
 * Syncer, Loader, KeyValueStore, PersonRepository and PersonStore plus the members injector,
 * builds a new interactor, and applies member injection afterwards. Because the interactor
 * deduplicates requests through the KeyValueStore, instances built here share in-flight label
 * fetches only if the cache provider hands out the same store.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadLabelsFactory implements Factory<LoadLabels> {
  private final MembersInjector<LoadLabels> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<KeyValueStore> cacheProvider;

  private final Provider<PersonRepository> remoteProvider;

  private final Provider<PersonStore> localProvider;

  public LoadLabelsFactory(MembersInjector<LoadLabels> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<KeyValueStore> cacheProvider,
      Provider<PersonRepository> remoteProvider,
      Provider<PersonStore> localProvider) {
    // Checked only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in newInstance.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
  }

  @Override public LoadLabels get() {
    return newInstance();
  }

  /**
   * Provider values are passed positionally in the constructor's order: syncer, loader, cache,
   * remote, local. Member injection happens after construction.
   */
  public LoadLabels newInstance() {
    return MembersInjectors.injectMembers(loaderProvider,
        new LoadLabels(accountProvider.get(), sessionProvider.get(), cacheProvider.get(), remoteProvider.get(), localProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoadLabels> create(MembersInjector<LoadLabels> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<KeyValueStore> cacheProvider,
      Provider<PersonRepository> remoteProvider,
      Provider<PersonStore> localProvider) {
    return new LoadLabelsFactory(loaderProvider, accountProvider, sessionProvider, cacheProvider, remoteProvider, localProvider);
  }
}
