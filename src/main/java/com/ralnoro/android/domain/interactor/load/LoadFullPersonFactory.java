/*
 * Dagger factory for LoadFullPerson. Each get() reads the Syncer, Loader and PersonRepository
 * providers, constructs the interactor, then runs the members injector on it. Because nothing is
 * stored, every call produces a new LoadFullPerson.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadFullPersonFactory implements Factory<LoadFullPerson> {
  private final MembersInjector<LoadFullPerson> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<PersonRepository> remoteProvider;

  public LoadFullPersonFactory(MembersInjector<LoadFullPerson> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored and
    // fail inside newInstance.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override public LoadFullPerson get() {
    return newInstance();
  }

  /**
   * Construction happens before members injection, so the constructor cannot rely on injected
   * members.
   */
  public LoadFullPerson newInstance() {
    return MembersInjectors.injectMembers(loaderProvider,
        new LoadFullPerson(accountProvider.get(), sessionProvider.get(), remoteProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoadFullPerson> create(MembersInjector<LoadFullPerson> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    return new LoadFullPersonFactory(loaderProvider,
        accountProvider,
        sessionProvider,
        remoteProvider);
  }
}
