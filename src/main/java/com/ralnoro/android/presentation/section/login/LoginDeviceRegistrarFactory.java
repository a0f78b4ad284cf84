/*
 * Builds a DeviceRegistrar for dependency injection by taking a Syncer, a Loader, an
 * AuthRepository and an AppPreferences from their providers and passing them to the module's
 * provideDeviceRegistrar method. The constructor and the static create() only store the module and
 * the four providers. No dependency is resolved until get() is called.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginDeviceRegistrarFactory implements Factory<DeviceRegistrar> {
  private final LoginModule loginModule;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginDeviceRegistrarFactory(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Without them a
    // null module or provider is stored as is and fails only on the first get(), as a
    // NullPointerException.
    assert loginModule != null;
    this.loginModule = loginModule;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DeviceRegistrar get() {
    // Each call asks every provider again, so whether the four arguments are shared or new depends
    // on how those providers are bound; nothing is cached here. If the module returns null,
    // checkNotNull throws a NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        loginModule.provideDeviceRegistrar(
            syncerProvider.get(),
            loaderProvider.get(),
            authRepositoryProvider.get(),
            appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRegistrar> create(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoginDeviceRegistrarFactory(
        loginModule, syncerProvider, loaderProvider, authRepositoryProvider, appPreferencesProvider);
  }
}
