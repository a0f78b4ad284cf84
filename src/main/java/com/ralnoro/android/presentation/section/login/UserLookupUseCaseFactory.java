/*
 * Supplies UserSourcesLoader objects by resolving syncer, loader and person repository from
 * providers and passing them to LoginModule.provideUserSourcesLoader. Each get() or provide() asks
 * all three providers again and gets a new UserSourcesLoader.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.f.onboarding.UserSourcesLoader;
import com.ralnoro.android.domain.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserLookupUseCaseFactory implements Factory {
  private final LoginModule module;
  private final Provider<Syncer> syncerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<PersonRepository> personRepositoryProvider;

  @Override
  public Object get() {
    // Raw Factory entry point; it returns provide()'s result as Object.
    return provide();
  }

  public UserLookupUseCaseFactory(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<PersonRepository> personRepositoryProvider) {
    // The asserts act only with assertions enabled. Otherwise a null provider survives until
    // provide() calls it.
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert personRepositoryProvider != null;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  public UserSourcesLoader provide() {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserSourcesLoader(syncerProvider.get(), loaderProvider.get(), personRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSourcesLoader> create(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<PersonRepository> personRepositoryProvider) {
    return new UserLookupUseCaseFactory(module, syncerProvider, loaderProvider, personRepositoryProvider);
  }
}
