/*
 * Dagger factory for LoadPersonList. Each get() reads the Syncer, Loader, AppPreferences,
 * KeyValueStore, PersonRepository and PersonPager providers, constructs the interactor, and then
 * applies the members injector. No instance is retained, so request deduplication across instances
 * depends on whether the request-cache provider returns the same KeyValueStore each time.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadPersonListFactory implements Factory<LoadPersonList> {
  private final MembersInjector<LoadPersonList> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<AppPreferences> viewProvider;

  private final Provider<KeyValueStore> requestCacheProvider;

  private final Provider<PersonRepository> remoteProvider;

  private final Provider<PersonPager> localStoreProvider;

  public LoadPersonListFactory(MembersInjector<LoadPersonList> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<AppPreferences> viewProvider,
      Provider<KeyValueStore> requestCacheProvider,
      Provider<PersonRepository> remoteProvider,
      Provider<PersonPager> localStoreProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is stored and
    // fails inside newInstance.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert requestCacheProvider != null;
    this.requestCacheProvider = requestCacheProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  @Override public LoadPersonList get() {
    return newInstance();
  }

  /**
   * Arguments follow the constructor's positional order: syncer, loader, view, requestCache,
   * remote, localStore. Member injection runs after construction.
   */
  public LoadPersonList newInstance() {
    return MembersInjectors.injectMembers(loaderProvider, new LoadPersonList(accountProvider.get(), sessionProvider.get(), viewProvider.get(), requestCacheProvider.get(), remoteProvider.get(), localStoreProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it forwards all seven arguments.
   */
  public static Factory<LoadPersonList> create(MembersInjector<LoadPersonList> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<AppPreferences> viewProvider,
      Provider<KeyValueStore> requestCacheProvider,
      Provider<PersonRepository> remoteProvider,
      Provider<PersonPager> localStoreProvider) {
    return new LoadPersonListFactory(loaderProvider, accountProvider, sessionProvider, viewProvider, requestCacheProvider, remoteProvider, localStoreProvider);
  }
}
