/*
 * Dagger factory that constructs a new TicketsBatchLoader on every get or create call. It takes
 * one value from each of five providers and then runs the members injector on the loader. The
 * static create returns a factory over the given providers without calling them.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TicketsBatchLoaderProvider implements Factory<TicketsBatchLoader> {
    private final MembersInjector<TicketsBatchLoader> injector;
    private final Provider<Syncer> accountProvider;
    private final Provider<Loader> apiProvider;
    private final Provider<KeyValueStore> cacheProvider;
    private final Provider<TicketPager> ticketStoreProvider;
    /**
     * Supplies the ApplyMacroUseCase that the loader sends its delete macro through.
     */
    private final Provider<ApplyMacroUseCase> ticketApiProvider;

    public TicketsBatchLoaderProvider(
            final MembersInjector<TicketsBatchLoader> injector,
            final Provider<Syncer> accountProvider,
            final Provider<Loader> apiProvider,
            final Provider<KeyValueStore> cacheProvider,
            final Provider<TicketPager> ticketStoreProvider,
            final Provider<ApplyMacroUseCase> ticketApiProvider
    ) {
        // Checked only when assertions are enabled. Otherwise a null provider is stored and fails
        // later, when create calls it.
        assert injector != null;
        this.injector = injector;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert ticketStoreProvider != null;
        this.ticketStoreProvider = ticketStoreProvider;
        assert ticketApiProvider != null;
        this.ticketApiProvider = ticketApiProvider;
    }

    @Override public TicketsBatchLoader get() {
        return create();
    }

    /**
     * Arguments follow the constructor by position: Syncer, Loader, KeyValueStore, TicketPager,
     * ApplyMacroUseCase. Each call reads every provider again and caches nothing.
     */
    public TicketsBatchLoader create() {
        return MembersInjectors.injectMembers(injector, new TicketsBatchLoader(accountProvider.get(), apiProvider.get(), cacheProvider.get(), ticketStoreProvider.get(), ticketApiProvider.get()));
    }

    /**
     * Builds the factory only. No provider is asked for a value until get or create runs.
     */
    public static Factory<TicketsBatchLoader> create(
            final MembersInjector<TicketsBatchLoader> injector,
            final Provider<Syncer> accountProvider,
            final Provider<Loader> apiProvider,
            final Provider<KeyValueStore> cacheProvider,
            final Provider<TicketPager> ticketStoreProvider,
            final Provider<ApplyMacroUseCase> ticketApiProvider
    ) {
        return new TicketsBatchLoaderProvider(injector, accountProvider, apiProvider, cacheProvider, ticketStoreProvider, ticketApiProvider);
    }
}
