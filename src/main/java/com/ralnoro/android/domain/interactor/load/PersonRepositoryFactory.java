/*
 * Dagger factory that builds a new SetCustomFields on each get call from the Syncer, Loader and
 * PersonRepository providers. It applies members injection before returning the instance, and
 * create only forwards its arguments to the constructor.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonRepositoryFactory implements Factory<SetCustomFields> {
  private final MembersInjector<SetCustomFields> membersInjector;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonRepositoryFactory(
      MembersInjector<SetCustomFields> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails with
    // a NullPointerException at the first get.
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
  public SetCustomFields get() {
    // Arguments follow the SetCustomFields constructor order of syncer, loader, repository.
    // Members injection runs on the finished instance, after its constructor has returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SetCustomFields(
            syncerProvider.get(), loaderProvider.get(), personRepositoryProvider.get()));
  }

  public static Factory<SetCustomFields> create(
      MembersInjector<SetCustomFields> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonRepositoryFactory(
        membersInjector, syncerProvider, loaderProvider, personRepositoryProvider);
  }
}
