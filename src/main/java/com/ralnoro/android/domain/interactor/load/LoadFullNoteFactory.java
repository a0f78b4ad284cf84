/*
 * Dagger factory for LoadFullNote. Each get() takes fresh values from the three providers,
 * constructs the interactor, and then applies the members injector. No instance is kept between
 * calls, so two get() calls return two separate LoadFullNote objects.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadFullNoteFactory implements Factory<LoadFullNote> {
  private final MembersInjector<LoadFullNote> loaderProvider;

  private final Provider<Syncer> accountProvider;

  private final Provider<Loader> sessionProvider;

  private final Provider<PersonRepository> remoteProvider;

  public LoadFullNoteFactory(MembersInjector<LoadFullNote> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    // Active only with assertions enabled; without them a null provider is accepted and fails when
    // get() is first called.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override public LoadFullNote get() {
    return newInstance();
  }

  /**
   * Providers are read in constructor order (Syncer, Loader, PersonRepository), and member
   * injection follows construction.
   */
  public LoadFullNote newInstance() {
    return MembersInjectors.injectMembers(loaderProvider,
        new LoadFullNote(accountProvider.get(), sessionProvider.get(), remoteProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoadFullNote> create(MembersInjector<LoadFullNote> loaderProvider,
      Provider<Syncer> accountProvider,
      Provider<Loader> sessionProvider,
      Provider<PersonRepository> remoteProvider) {
    return new LoadFullNoteFactory(loaderProvider,
        accountProvider,
        sessionProvider,
        remoteProvider);
  }
}
