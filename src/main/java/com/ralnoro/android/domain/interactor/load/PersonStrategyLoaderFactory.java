/*
 * Dagger factory that assembles a new HelpdeskRemoteLookup on each get call. Its Syncer, Loader,
 * AppPreferences, PersonRepository and PersonStore come from the providers, and members injection
 * runs on the instance before it is returned. create only forwards its six arguments to the
 * constructor.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonStrategyLoaderFactory implements Factory<HelpdeskRemoteLookup> {
  private final MembersInjector<HelpdeskRemoteLookup> membersInjector;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<PersonStore> personStoreProvider;

  public PersonStrategyLoaderFactory(
      MembersInjector<HelpdeskRemoteLookup> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonStore> personStoreProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is accepted
    // here and fails with a NullPointerException once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert personRepositoryProvider != null;
    this.personRepositoryProvider = personRepositoryProvider;
    assert personStoreProvider != null;
    this.personStoreProvider = personStoreProvider;
  }

  @Override
  public HelpdeskRemoteLookup get() {
    // Providers are read in the HelpdeskRemoteLookup constructor order: syncer, loader,
    // appPreferences, personRepository, personStore. All five types differ, so a wrong order fails
    // to compile. Each provider is asked once per get, so how the AppPreferences and PersonStore
    // values are shared is decided by those providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HelpdeskRemoteLookup(
            syncerProvider.get(),
            loaderProvider.get(),
            appPreferencesProvider.get(),
            personRepositoryProvider.get(),
            personStoreProvider.get()));
  }

  public static Factory<HelpdeskRemoteLookup> create(
      MembersInjector<HelpdeskRemoteLookup> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonStore> personStoreProvider) {
    return new PersonStrategyLoaderFactory(
        membersInjector,
        syncerProvider,
        loaderProvider,
        appPreferencesProvider,
        personRepositoryProvider,
        personStoreProvider);
  }
}
