/*
 * Dagger factory that constructs a fresh ProblemLoader for each get or create call. It pulls one
 * value from each of five providers and then runs the members injector on the result. The static
 * create returns a factory over the given providers without calling any of them.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProblemLoaderProvider implements Factory<ProblemLoader> {
    private final MembersInjector<ProblemLoader> injector;
    private final Provider<Syncer> accountProvider;
    private final Provider<Loader> apiProvider;
    private final Provider<KeyValueStore> cacheProvider;
    private final Provider<TicketRepository> problemApiProvider;
    private final Provider<TicketPager> ticketStoreProvider;

    public ProblemLoaderProvider(final MembersInjector<ProblemLoader> injector, final Provider<Syncer> accountProvider,
                                 final Provider<Loader> apiProvider, final Provider<KeyValueStore> cacheProvider,
                                 final Provider<TicketRepository> problemApiProvider, final Provider<TicketPager> ticketStoreProvider) {
        // Checked only when assertions are enabled. Without them, a null provider is kept and only
        // fails once create calls it.
        assert injector != null;
        this.injector = injector;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert problemApiProvider != null;
        this.problemApiProvider = problemApiProvider;
        assert ticketStoreProvider != null;
        this.ticketStoreProvider = ticketStoreProvider;
    }

    @Override public ProblemLoader get() {
        return create();
    }

    /**
     * Values are taken in constructor order: Syncer, Loader, KeyValueStore, TicketRepository,
     * TicketPager. apiProvider supplies the Loader and cacheProvider the KeyValueStore.
     */
    public ProblemLoader create() {
        final ProblemLoader __instance = new ProblemLoader(accountProvider.get(), apiProvider.get(),
                cacheProvider.get(), problemApiProvider.get(), ticketStoreProvider.get());
        // Member injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(injector, __instance);
    }

    public static Factory<ProblemLoader> create(
            final MembersInjector<ProblemLoader> injector,
            final Provider<Syncer> accountProvider,
            final Provider<Loader> apiProvider,
            final Provider<KeyValueStore> cacheProvider,
            final Provider<TicketRepository> problemApiProvider,
            final Provider<TicketPager> ticketStoreProvider
    ) {
        return new ProblemLoaderProvider(injector, accountProvider, apiProvider, cacheProvider, problemApiProvider, ticketStoreProvider);
    }
}
