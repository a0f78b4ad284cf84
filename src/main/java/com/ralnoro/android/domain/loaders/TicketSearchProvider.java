/*
 * Dagger factory that makes a new TicketSearch for every get or create call from three providers.
 * It runs the members injector on the result before returning it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TicketSearchProvider implements Factory<TicketSearch> {
    private final MembersInjector<TicketSearch> injector;
    private final Provider<Syncer> accountProvider;
    private final Provider<Loader> apiProvider;
    private final Provider<TicketRepository> repositoryProvider;

    public TicketSearchProvider(final MembersInjector<TicketSearch> injector, final Provider<Syncer> accountProvider,
                                final Provider<Loader> apiProvider, final Provider<TicketRepository> repositoryProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider is stored and fails
        // later, in create.
        assert injector != null;
        this.injector = injector;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override public TicketSearch get() {
        return create();
    }

    public TicketSearch create() {
        // Providers are read on each call, in constructor order, so the search gets whatever
        // accountProvider, apiProvider and repositoryProvider return at that moment.
        return MembersInjectors.injectMembers(injector, new TicketSearch(accountProvider.get(), apiProvider.get(), repositoryProvider.get()));
    }

    /**
     * Returns a factory over the given providers. Nothing is built until get or create is called.
     */
    public static Factory<TicketSearch> create(final MembersInjector<TicketSearch> injector, final Provider<Syncer> accountProvider,
                                               final Provider<Loader> apiProvider, final Provider<TicketRepository> repositoryProvider) {
        return new TicketSearchProvider(injector, accountProvider, apiProvider, repositoryProvider);
    }
}
