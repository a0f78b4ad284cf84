/*
 * Builds SessionSyncer instances for a Dagger graph. The constructor stores one provider for each
 * constructor argument plus a members injector. Each get() call goes through build(), which pulls
 * a fresh value from all six providers, constructs a new SessionSyncer with them in a fixed order,
 * then runs the members injector on it. Nothing is cached, so any scoping must come from the
 * providers or from the component that holds this factory.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;

public final class HelpdeskBundleProvider implements dagger.internal.Factory<SessionSyncer> {
  /**
   * Applied to every new SessionSyncer after construction, so any field or method injection it
   * performs happens after the constructor arguments are already set.
   */
  private final dagger.MembersInjector<SessionSyncer> lazy;
  private final javax.inject.Provider<Syncer> ioSchedulerProvider;
  private final javax.inject.Provider<Loader> mainSchedulerProvider;
  private final javax.inject.Provider<KeyValueStore> settingsProvider;
  private final javax.inject.Provider<HelpdeskRemoteLookup> remoteSourceProvider;
  private final javax.inject.Provider<HelpdeskInfoLoader> loaderProvider;
  private final javax.inject.Provider<LoadLanguagesUseCase> fallbackProvider;

  @Override
  public SessionSyncer get() {
    return build();
  }

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null argument is stored
   * silently and fails later, at the first get().
   */
  public HelpdeskBundleProvider(dagger.MembersInjector<SessionSyncer> lazy, javax.inject.Provider<Syncer> ioSchedulerProvider, javax.inject.Provider<Loader> mainSchedulerProvider, javax.inject.Provider<KeyValueStore> settingsProvider, javax.inject.Provider<HelpdeskRemoteLookup> remoteSourceProvider, javax.inject.Provider<HelpdeskInfoLoader> loaderProvider, javax.inject.Provider<LoadLanguagesUseCase> fallbackProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert fallbackProvider != null;
    this.fallbackProvider = fallbackProvider;
  }

  public SessionSyncer build() {
    // Argument order must match the SessionSyncer constructor: io scheduler source, main scheduler
    // source, settings, remote lookup, info loader, languages use case.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new SessionSyncer(ioSchedulerProvider.get(), mainSchedulerProvider.get(), settingsProvider.get(), remoteSourceProvider.get(), loaderProvider.get(), fallbackProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as the factory interface.
   */
  public static dagger.internal.Factory<SessionSyncer> create(dagger.MembersInjector<SessionSyncer> lazy, javax.inject.Provider<Syncer> ioSchedulerProvider, javax.inject.Provider<Loader> mainSchedulerProvider, javax.inject.Provider<KeyValueStore> settingsProvider, javax.inject.Provider<HelpdeskRemoteLookup> remoteSourceProvider, javax.inject.Provider<HelpdeskInfoLoader> loaderProvider, javax.inject.Provider<LoadLanguagesUseCase> fallbackProvider) {
    return new HelpdeskBundleProvider(lazy, ioSchedulerProvider, mainSchedulerProvider, settingsProvider, remoteSourceProvider, loaderProvider, fallbackProvider);
  }
}
