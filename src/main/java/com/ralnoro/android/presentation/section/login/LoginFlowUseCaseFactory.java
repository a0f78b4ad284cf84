/*
 * Supplies HelpdeskRemoteLookup objects by resolving syncer, loader, preferences, person
 * repository and person store from providers and passing them to
 * LoginModule.provideHelpdeskRemoteLookup. The constructor only stores the module and the
 * providers. Each get() or provide() resolves all five providers again. Because the module method
 * calls new, each call also yields a fresh HelpdeskRemoteLookup.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFlowUseCaseFactory implements Factory {
  private final LoginModule module;
  private final Provider<Syncer> syncerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<PersonRepository> personRepositoryProvider;
  private final Provider<PersonStore> personStoreProvider;

  @Override
  public Object get() {
    return provide();
  }

  public LoginFlowUseCaseFactory(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PersonRepository> personRepositoryProvider, Provider<PersonStore> personStoreProvider) {
    // The asserts only run when assertions are enabled. Otherwise a null provider is kept and only
    // fails, with a NullPointerException, on the first provide().
    assert module != null;
    this.module = module;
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

  public HelpdeskRemoteLookup provide() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a successful call never hands out null. The five providers are resolved in the module
    // method's parameter order.
    return Preconditions.checkNotNull(module.provideHelpdeskRemoteLookup(syncerProvider.get(), loaderProvider.get(), appPreferencesProvider.get(), personRepositoryProvider.get(), personStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpdeskRemoteLookup> create(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PersonRepository> personRepositoryProvider, Provider<PersonStore> personStoreProvider) {
    // Returns the same object the public constructor would, but typed as
    // Factory<HelpdeskRemoteLookup>.
    return new LoginFlowUseCaseFactory(module, syncerProvider, loaderProvider, appPreferencesProvider, personRepositoryProvider, personStoreProvider);
  }
}
