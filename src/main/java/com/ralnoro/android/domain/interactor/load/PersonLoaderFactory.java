/*
 * Dagger factory that creates a new PersonLoader on each get call from the Syncer, Loader and
 * PersonRepository providers. It applies members injection to the instance before returning it,
 * and create only forwards its arguments to the constructor.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonLoaderFactory implements Factory<PersonLoader> {
  private final MembersInjector<PersonLoader> membersInjector;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonLoaderFactory(
      MembersInjector<PersonLoader> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert personRepositoryProvider != null;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonLoader get() {
    // Arguments follow the PersonLoader constructor order of syncer, loader, repository. Each get
    // call asks every provider again, so the result is a new PersonLoader each time.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PersonLoader(
            syncerProvider.get(), loaderProvider.get(), personRepositoryProvider.get()));
  }

  public static Factory<PersonLoader> create(
      MembersInjector<PersonLoader> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonLoaderFactory(
        membersInjector, syncerProvider, loaderProvider, personRepositoryProvider);
  }
}
