/*
 * Supplies TokenSignInLoader objects by resolving syncer, loader, auth repository and preferences
 * from providers and passing them to LoginModule.provideTokenSignInLoader. The constructor only
 * stores references. Each get() or provide() resolves all four providers again and, through the
 * module's new, returns a fresh TokenSignInLoader.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.f.onboarding.TokenSignInLoader;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenRefreshUseCaseFactory implements Factory {
  private final LoginModule module;
  private final Provider<Syncer> syncerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  @Override
  public Object get() {
    // Raw Factory entry point; it returns provide()'s result as Object.
    return provide();
  }

  public TokenRefreshUseCaseFactory(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The asserts only check when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first provide().
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public TokenSignInLoader provide() {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // see null.
    return Preconditions.checkNotNull(
      module.provideTokenSignInLoader(syncerProvider.get(), loaderProvider.get(), authRepositoryProvider.get(), appPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenSignInLoader> create(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Returns the constructor's object typed as Factory<TokenSignInLoader>.
    return new TokenRefreshUseCaseFactory(module, syncerProvider, loaderProvider, authRepositoryProvider, appPreferencesProvider);
  }
}
