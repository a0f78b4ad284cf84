/*
 * Dagger factory for LoadCustomFields. On every get() it pulls a Syncer, a Loader and a
 * PersonRepository from its providers, calls the constructor, then runs the members injector on
 * the new object. Nothing is memoised, so each call yields a distinct instance; whether the
 * dependencies are shared depends on the providers.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadCustomFieldsFactory implements Factory<LoadCustomFields> {
  private final MembersInjector<LoadCustomFields> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<PersonRepository> remoteProvider;

  public LoadCustomFieldsFactory(MembersInjector<LoadCustomFields> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, on first use.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override public LoadCustomFields get() {
    return newInstance();
  }

  /**
   * The constructor runs first and members injection second, so injected members are not yet set
   * while the constructor body executes.
   */
  public LoadCustomFields newInstance() {
    return MembersInjectors.injectMembers(loaderProvider,
        new LoadCustomFields(accountProvider.get(), sessionProvider.get(), remoteProvider.get()));
  }

  /**
   * Static equivalent of the constructor that adds no logic of its own.
   */
  public static Factory<LoadCustomFields> create(MembersInjector<LoadCustomFields> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    return new LoadCustomFieldsFactory(loaderProvider,
        accountProvider,
        sessionProvider,
        remoteProvider);
  }
}
