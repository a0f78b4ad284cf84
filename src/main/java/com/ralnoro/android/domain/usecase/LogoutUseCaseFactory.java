/*
 * Builds a new LogoutUseCase on each get() from the io and main schedulers, the auth repository,
 * the app preferences and the set of Refreshable storages, each pulled from its provider at call
 * time. It then runs the members injector over the new object. The static create() wraps the
 * constructor and returns it typed as a Factory.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Set;

import javax.inject.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * Applied after construction, so injected members are set on the returned use case.
   */
  private final MembersInjector<LogoutUseCase> membersInjector;

  private final Provider<Syncer> ioSchedulerProvider;

  private final Provider<Loader> mainSchedulerProvider;

  private final Provider<AuthRepository> authRemoteProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the set that clearLocalData goes through to refresh each storage during logout.
   */
  private final Provider<Set<Refreshable>> storagesProvider;

  public LogoutUseCaseFactory(
      MembersInjector<LogoutUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AuthRepository> authRemoteProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Set<Refreshable>> storagesProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and throws a NullPointerException when provide() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert authRemoteProvider != null;
    this.authRemoteProvider = authRemoteProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert storagesProvider != null;
    this.storagesProvider = storagesProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provide();
  }

  /**
   * Providers are queried on every call, so whether each new LogoutUseCase shares dependencies
   * with earlier ones depends on the providers' scopes. Argument order matches the constructor.
   */
  public LogoutUseCase provide() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LogoutUseCase(
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            authRemoteProvider.get(),
            preferencesProvider.get(),
            storagesProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed as the Factory interface.
   */
  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AuthRepository> authRemoteProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Set<Refreshable>> storagesProvider) {
    return new LogoutUseCaseFactory(
        membersInjector, ioSchedulerProvider, mainSchedulerProvider, authRemoteProvider, preferencesProvider, storagesProvider);
  }
}
