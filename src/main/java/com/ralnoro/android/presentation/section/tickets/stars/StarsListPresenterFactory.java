/*
 * Builds a StarsListPresenter on each get() by taking one value from every provider and passing
 * them, in constructor order, to StarsListModule.providePresenter. Because the module constructs a
 * new presenter per call, each get() yields a distinct instance and the providers are read again
 * each time. Nothing in this factory caches the result or checks its inputs for null.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a StarsListPresenter through StarsListModule.providePresenter, reading every provider
 * on each get().
 */
public final class StarsListPresenterFactory implements Factory<StarsListPresenter> {
    /**
     * The module whose providePresenter does the building; it is held as given, like each provider
     * below.
     */
    private final StarsListModule module;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<Availability> availabilityProvider;
    private final Provider<TicketSettingsStore> ticketSettingsStoreProvider;
    private final Provider<Refresher> refresherProvider;
    private final Provider<Loader> loaderProvider;
    private final Provider<StarLoader> starLoaderProvider;

    public StarsListPresenterFactory(StarsListModule module,
            Provider<AppPreferences> preferencesProvider,
            Provider<Availability> availabilityProvider,
            Provider<TicketSettingsStore> ticketSettingsStoreProvider,
            Provider<Refresher> refresherProvider,
            Provider<Loader> loaderProvider,
            Provider<StarLoader> starLoaderProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.availabilityProvider = availabilityProvider;
        this.ticketSettingsStoreProvider = ticketSettingsStoreProvider;
        this.refresherProvider = refresherProvider;
        this.loaderProvider = loaderProvider;
        this.starLoaderProvider = starLoaderProvider;
    }

    @Override
    public StarsListPresenter get() {
        // Guards the module result against null with Dagger's usual message; the module shown
        // always returns a new object, so the check never fires with it.
        return Preconditions.checkNotNull(
                module.providePresenter(preferencesProvider.get(), availabilityProvider.get(),
                        ticketSettingsStoreProvider.get(), refresherProvider.get(), loaderProvider.get(),
                        starLoaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that wraps the constructor, taking the same seven arguments in the same
     * order.
     */
    public static Factory<StarsListPresenter> create(StarsListModule module,
            Provider<AppPreferences> preferencesProvider,
            Provider<Availability> availabilityProvider,
            Provider<TicketSettingsStore> ticketSettingsStoreProvider,
            Provider<Refresher> refresherProvider,
            Provider<Loader> loaderProvider,
            Provider<StarLoader> starLoaderProvider) {
        return new StarsListPresenterFactory(module, preferencesProvider, availabilityProvider,
                ticketSettingsStoreProvider, refresherProvider, loaderProvider, starLoaderProvider);
    }
}
