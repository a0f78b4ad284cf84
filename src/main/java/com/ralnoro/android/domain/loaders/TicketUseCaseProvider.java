/*
 * Dagger factory that builds a fresh TicketStatusAction each time get or create is called. It
 * pulls one value from each of five providers and passes them to the constructor by position. It
 * then runs the members injector on the result.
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

public final class TicketUseCaseProvider implements Factory<TicketStatusAction> {
    private final MembersInjector<TicketStatusAction> injector;
    /**
     * Each provider's value type, not its name, fixes where it goes. ticketApiProvider yields the
     * Syncer, ticketCacheProvider the Loader, accountProvider the KeyValueStore, settingsProvider
     * the TicketPager and ticketFilterProvider the ApplyMacroUseCase.
     */
    private final Provider<Syncer> ticketApiProvider;
    private final Provider<Loader> ticketCacheProvider;
    private final Provider<KeyValueStore> accountProvider;
    private final Provider<TicketPager> settingsProvider;
    private final Provider<ApplyMacroUseCase> ticketFilterProvider;

    public TicketUseCaseProvider(final MembersInjector<TicketStatusAction> injector, final Provider<Syncer> ticketApiProvider,
                                 final Provider<Loader> ticketCacheProvider, final Provider<KeyValueStore> accountProvider,
                                 final Provider<TicketPager> settingsProvider, final Provider<ApplyMacroUseCase> ticketFilterProvider) {
        // Checked only when assertions are enabled. Without them, a null provider is kept and
        // fails once create calls it.
        assert injector != null;
        this.injector = injector;
        assert ticketApiProvider != null;
        this.ticketApiProvider = ticketApiProvider;
        assert ticketCacheProvider != null;
        this.ticketCacheProvider = ticketCacheProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert ticketFilterProvider != null;
        this.ticketFilterProvider = ticketFilterProvider;
    }

    @Override public TicketStatusAction get() {
        return create();
    }

    public TicketStatusAction create() {
        // Order matches the constructor: Syncer, Loader, KeyValueStore, TicketPager,
        // ApplyMacroUseCase. No instance is cached between calls.
        return MembersInjectors.injectMembers(injector, new TicketStatusAction(ticketApiProvider.get(), ticketCacheProvider.get(), accountProvider.get(), settingsProvider.get(), ticketFilterProvider.get()));
    }

    /**
     * Wraps the providers in a new factory without calling any of them.
     */
    public static Factory<TicketStatusAction> create(
            final MembersInjector<TicketStatusAction> injector,
            final Provider<Syncer> ticketApiProvider,
            final Provider<Loader> ticketCacheProvider,
            final Provider<KeyValueStore> accountProvider,
            final Provider<TicketPager> settingsProvider,
            final Provider<ApplyMacroUseCase> ticketFilterProvider
    ) {
        return new TicketUseCaseProvider(injector, ticketApiProvider, ticketCacheProvider, accountProvider, settingsProvider, ticketFilterProvider);
    }
}
