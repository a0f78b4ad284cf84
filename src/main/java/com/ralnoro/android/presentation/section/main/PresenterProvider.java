package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.presentation.core.AppPreferences;

/**
 * Builds MainPresenter from eight providers on each call to c().
 */
public final class PresenterProvider implements a.b.c_2 {
    private final MainModule module;

    private final javax.a.a_2<SearchView> searchStateProvider;

    private final javax.a.a_2<SearchEnabledState> searchEnabledStateProvider;

    private final javax.a.a_2<AppPreferences> preferencesProvider;

    private final javax.a.a_2<SessionSyncer> authProvider;

    private final javax.a.a_2<HelpdeskRemoteLookup> personProvider;

    private final javax.a.a_2<HelpdeskInfoLoader> helpdeskProvider;

    private final javax.a.a_2<LogoutUseCase> logoutProvider;

    public PresenterProvider(MainModule module,
                             javax.a.a_2<SearchView> searchStateProvider,
                             javax.a.a_2<SearchEnabledState> searchEnabledStateProvider,
                             javax.a.a_2<AppPreferences> preferencesProvider,
                             javax.a.a_2<SessionSyncer> authProvider,
                             javax.a.a_2<HelpdeskRemoteLookup> personProvider,
                             javax.a.a_2<HelpdeskInfoLoader> helpdeskProvider,
                             javax.a.a_2<LogoutUseCase> logoutProvider) {
        // These asserts run only when assertions are enabled.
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
    public Object c() {
        return providePresenter();
    }

    public MainPresenter providePresenter() {
        // Each call pulls a fresh value from every provider. The argument order must match the
        // MainModule.providePresenter signature, because the SessionSyncer, HelpdeskRemoteLookup
        // and HelpdeskInfoLoader slots have different types. A null result from the module throws
        // with the given message.
        return a.b.g.a(
                module.providePresenter(searchStateProvider.c(), searchEnabledStateProvider.c(), preferencesProvider.c(), authProvider.c(), personProvider.c(), helpdeskProvider.c(), logoutProvider.c()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.b.c_2<MainPresenter> create(MainModule module,
                                                javax.a.a_2<SearchView> searchStateProvider,
                                                javax.a.a_2<SearchEnabledState> searchEnabledStateProvider,
                                                javax.a.a_2<AppPreferences> preferencesProvider,
                                                javax.a.a_2<SessionSyncer> authProvider,
                                                javax.a.a_2<HelpdeskRemoteLookup> personProvider,
                                                javax.a.a_2<HelpdeskInfoLoader> helpdeskProvider,
                                                javax.a.a_2<LogoutUseCase> logoutProvider) {
        return new PresenterProvider(module, searchStateProvider, searchEnabledStateProvider, preferencesProvider, authProvider, personProvider, helpdeskProvider, logoutProvider);
    }
}
