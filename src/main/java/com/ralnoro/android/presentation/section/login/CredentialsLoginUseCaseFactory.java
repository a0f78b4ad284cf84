/*
 * Supplies HelpdeskDiscoverer objects by resolving five dependencies from providers and handing
 * them to LoginModule.provideHelpdeskDiscoverer. The constructor only stores the module and the
 * providers, and resolves nothing itself. Each call to get() or provide() asks every provider
 * again. Because the module method calls new, each call also yields a fresh HelpdeskDiscoverer.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Formatter;
import com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CredentialsLoginUseCaseFactory implements Factory {
  private final LoginModule module;
  private final Provider<Syncer> syncerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<Formatter> formatterProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  @Override
  public Object get() {
    return provide();
  }

  public CredentialsLoginUseCaseFactory(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<Formatter> formatterProvider, Provider<AppPreferences> appPreferencesProvider) {
    // The asserts only check when assertions are enabled. Otherwise a null provider is stored
    // anyway and fails later, with a NullPointerException, when provide() calls get() on it.
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public HelpdeskDiscoverer provide() {
    // Providers are resolved in the module method's parameter order. checkNotNull throws a
    // NullPointerException with this message if the module returns null, so callers never receive
    // null.
    return Preconditions.checkNotNull(
      module.provideHelpdeskDiscoverer(syncerProvider.get(), loaderProvider.get(), authRepositoryProvider.get(), formatterProvider.get(), appPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpdeskDiscoverer> create(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<Formatter> formatterProvider, Provider<AppPreferences> appPreferencesProvider) {
    // Static alternative to the constructor that returns the typed Factory<HelpdeskDiscoverer>;
    // the stored state is identical either way.
    return new CredentialsLoginUseCaseFactory(
        module, syncerProvider, loaderProvider, authRepositoryProvider, formatterProvider, appPreferencesProvider);
  }
}
