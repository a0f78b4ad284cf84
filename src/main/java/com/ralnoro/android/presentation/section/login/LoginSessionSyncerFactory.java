/*
 * Builds a SessionSyncer for dependency injection from six dependencies: a Syncer, a Loader, a
 * KeyValueStore, a HelpdeskRemoteLookup, a HelpdeskInfoLoader and a LoadLanguagesUseCase. Each is
 * taken from its provider when get() runs and passed, in that order, to the module's
 * provideSessionSyncer method. The constructor and the static create() only store the module and
 * the providers, so no dependency is built until a SessionSyncer is requested.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginSessionSyncerFactory implements Factory<SessionSyncer> {
  private final LoginModule loginModule;

  /**
   * The Syncer and Loader providers have the same two types that the device-registrar and
   * magic-link factories in this package receive.
   */
  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider;

  private final Provider<HelpdeskInfoLoader> helpdeskInfoLoaderProvider;

  private final Provider<LoadLanguagesUseCase> loadLanguagesUseCaseProvider;

  public LoginSessionSyncerFactory(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider,
      Provider<HelpdeskInfoLoader> helpdeskInfoLoaderProvider,
      Provider<LoadLanguagesUseCase> loadLanguagesUseCaseProvider) {
    // Each assert is checked only with assertions enabled. Otherwise a null module or provider is
    // stored and fails with a NullPointerException on the first get().
    assert loginModule != null;
    this.loginModule = loginModule;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
    assert helpdeskRemoteLookupProvider != null;
    this.helpdeskRemoteLookupProvider = helpdeskRemoteLookupProvider;
    assert helpdeskInfoLoaderProvider != null;
    this.helpdeskInfoLoaderProvider = helpdeskInfoLoaderProvider;
    assert loadLanguagesUseCaseProvider != null;
    this.loadLanguagesUseCaseProvider = loadLanguagesUseCaseProvider;
  }

  @Override
  public SessionSyncer get() {
    // Providers are read in parameter order on every call, and the result is not cached here. A
    // null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        loginModule.provideSessionSyncer(
            syncerProvider.get(),
            loaderProvider.get(),
            keyValueStoreProvider.get(),
            helpdeskRemoteLookupProvider.get(),
            helpdeskInfoLoaderProvider.get(),
            loadLanguagesUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionSyncer> create(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider,
      Provider<HelpdeskInfoLoader> helpdeskInfoLoaderProvider,
      Provider<LoadLanguagesUseCase> loadLanguagesUseCaseProvider) {
    // Passes the arguments straight to the constructor. The return type is Factory<SessionSyncer>,
    // so callers see only get() and not the concrete factory class.
    return new LoginSessionSyncerFactory(
        loginModule,
        syncerProvider,
        loaderProvider,
        keyValueStoreProvider,
        helpdeskRemoteLookupProvider,
        helpdeskInfoLoaderProvider,
        loadLanguagesUseCaseProvider);
  }
}
