/*
 * Creates a SearchPresenter on each get by taking one value from each of eight providers and
 * passing them to SearchModule.providePresenter. The module and providers are fixed at
 * construction and nothing is cached, so each get yields a new presenter built from fresh provider
 * values. A null from the module raises an exception instead of being returned.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterFactory implements Factory {

    /**
     * Holds the construction logic; this class only gathers its arguments.
     */
    private final SearchModule module;
    /**
     * Feeds the first parameter of providePresenter; the fields below feed the later parameters in
     * the same order, ending with servicesProvider for the EntityType array.
     */
    private final Provider<AppPreferences> coreProvider;
    private final Provider<TicketSettingsStore> dataSourceProvider;
    private final Provider<ResourceProvider> domainProvider;
    private final Provider<Availability> repositoryProvider;
    private final Provider<SearchView> navigatorProvider;
    private final Provider<SearchTickets> analyticsProvider;
    private final Provider<Loader> cacheProvider;
    private final Provider<EntityType[]> servicesProvider;

    public SearchPresenterFactory(
            SearchModule module,
            Provider<AppPreferences> coreProvider,
            Provider<TicketSettingsStore> dataSourceProvider,
            Provider<ResourceProvider> domainProvider,
            Provider<Availability> repositoryProvider,
            Provider<SearchView> navigatorProvider,
            Provider<SearchTickets> analyticsProvider,
            Provider<Loader> cacheProvider,
            Provider<EntityType[]> servicesProvider ) {
        // These asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, on the first get.
        assert module != null;
        this.module = module;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    @Override
    public SearchPresenter get() {
        // Delegates so get and createPresenter always behave the same.
        return createPresenter();
    }

    public SearchPresenter createPresenter() {
        // Java evaluates the arguments left to right, so each provider's get runs once per call in
        // parameter order before the module is called; a null result then fails with the message
        // below as a NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(coreProvider.get(),
                        dataSourceProvider.get(),
                        domainProvider.get(),
                        repositoryProvider.get(),
                        navigatorProvider.get(),
                        analyticsProvider.get(),
                        cacheProvider.get(),
                        servicesProvider.get()
                ), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that returns the factory typed as Factory<SearchPresenter>; the same
     * non-null preconditions as the constructor apply.
     */
    public static Factory<SearchPresenter> create(
            SearchModule module,
            Provider<AppPreferences> coreProvider,
            Provider<TicketSettingsStore> dataSourceProvider,
            Provider<ResourceProvider> domainProvider,
            Provider<Availability> repositoryProvider,
            Provider<SearchView> navigatorProvider,
            Provider<SearchTickets> analyticsProvider,
            Provider<Loader> cacheProvider,
            Provider<EntityType[]> servicesProvider ) {
        return new SearchPresenterFactory(module, coreProvider, dataSourceProvider, domainProvider,
                repositoryProvider, navigatorProvider, analyticsProvider, cacheProvider,
                servicesProvider);
    }
}
