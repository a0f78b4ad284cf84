/*
 * Dagger factory for LoadNotes. Each get() pulls the Syncer, Loader and PersonRepository from the
 * providers, constructs the interactor, and then runs the members injector. Since nothing is kept,
 * every call returns a new LoadNotes.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadNotesFactory implements Factory<LoadNotes> {
  private final MembersInjector<LoadNotes> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<PersonRepository> remoteProvider;

  public LoadNotesFactory(MembersInjector<LoadNotes> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    // Enforced only when assertions are enabled; otherwise null providers fail on first get().
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override public LoadNotes get() {
    return newInstance();
  }

  /**
   * Construction precedes member injection, matching the order used by the other factories here.
   */
  public LoadNotes newInstance() {
    return MembersInjectors.injectMembers(loaderProvider,
        new LoadNotes(accountProvider.get(), sessionProvider.get(), remoteProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoadNotes> create(MembersInjector<LoadNotes> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    return new LoadNotesFactory(loaderProvider, accountProvider, sessionProvider, remoteProvider);
  }
}
