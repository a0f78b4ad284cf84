/*
 * Dagger factory that creates a new NoteLoader on each get call, taking its Syncer, Loader and
 * PersonRepository from the providers. It runs members injection on the new instance before
 * returning it, and create only forwards its arguments to the constructor.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoteLoaderFactory implements Factory<NoteLoader> {
  private final MembersInjector<NoteLoader> membersInjector;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public NoteLoaderFactory(
      MembersInjector<NoteLoader> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails with
    // a NullPointerException at get.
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
  public NoteLoader get() {
    // Arguments follow the NoteLoader constructor order of syncer, loader, repository. The
    // injector then fills any injected members of the finished instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteLoader(syncerProvider.get(), loaderProvider.get(), personRepositoryProvider.get()));
  }

  public static Factory<NoteLoader> create(
      MembersInjector<NoteLoader> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new NoteLoaderFactory(
        membersInjector, syncerProvider, loaderProvider, personRepositoryProvider);
  }
}
