/*
 * Builds a MainPresenter on demand by pulling each of seven dependencies from its provider and
 * passing them to MainModule.providePresenter. Nothing is cached: every get asks every provider
 * again and builds a new presenter, so any sharing depends on the providers passed in. A null
 * result from the module becomes a NullPointerException with a fixed message.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.presentation.core.AppPreferences;

/**
 * Implements the raw Factory type, so get returns Object. providePresenter is the typed entry
 * point, and create returns the same object typed as Factory<MainPresenter>.
 */
public final class PresenterProvider implements dagger.internal.Factory {
    private final MainModule module;

    private final javax.inject.Provider<SearchView> searchStateProvider;

    private final javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider;

    private final javax.inject.Provider<AppPreferences> preferencesProvider;

    private final javax.inject.Provider<SessionSyncer> authProvider;

    private final javax.inject.Provider<HelpdeskRemoteLookup> personProvider;

    private final javax.inject.Provider<HelpdeskInfoLoader> helpdeskProvider;

    private final javax.inject.Provider<LogoutUseCase> logoutProvider;

    public PresenterProvider(MainModule module,
                             javax.inject.Provider<SearchView> searchStateProvider,
                             javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider,
                             javax.inject.Provider<AppPreferences> preferencesProvider,
                             javax.inject.Provider<SessionSyncer> authProvider,
                             javax.inject.Provider<HelpdeskRemoteLookup> personProvider,
                             javax.inject.Provider<HelpdeskInfoLoader> helpdeskProvider,
                             javax.inject.Provider<LogoutUseCase> logoutProvider) {
        // Each null check here is an assert, active only when assertions are enabled. Without
        // them, a null provider fails later, inside providePresenter.
        assert module != null;
        this.module = module;
        assert searchStateProvider != null;
        this.searchStateProvider = searchStateProvider;
        assert searchEnabledStateProvider != null;
        this.searchEnabledStateProvider = searchEnabledStateProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
        assert personProvider != null;
        this.personProvider = personProvider;
        assert helpdeskProvider != null;
        this.helpdeskProvider = helpdeskProvider;
        assert logoutProvider != null;
        this.logoutProvider = logoutProvider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public MainPresenter providePresenter() {
        // Providers are called left to right in constructor-parameter order, which matters only if
        // a provider has side effects. The seven results reach the module in the order of its own
        // parameters.
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(searchStateProvider.get(), searchEnabledStateProvider.get(), preferencesProvider.get(), authProvider.get(), personProvider.get(), helpdeskProvider.get(), logoutProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for building the factory. Its typed return lets callers hold a
     * Factory<MainPresenter> even though the class declares the raw type.
     */
    public static dagger.internal.Factory<MainPresenter> create(MainModule module,
                                                javax.inject.Provider<SearchView> searchStateProvider,
                                                javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider,
                                                javax.inject.Provider<AppPreferences> preferencesProvider,
                                                javax.inject.Provider<SessionSyncer> authProvider,
                                                javax.inject.Provider<HelpdeskRemoteLookup> personProvider,
                                                javax.inject.Provider<HelpdeskInfoLoader> helpdeskProvider,
                                                javax.inject.Provider<LogoutUseCase> logoutProvider) {
        return new PresenterProvider(module, searchStateProvider, searchEnabledStateProvider, preferencesProvider, authProvider, personProvider, helpdeskProvider, logoutProvider);
    }
}
