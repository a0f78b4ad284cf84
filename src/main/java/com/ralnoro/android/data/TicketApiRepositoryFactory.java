/*
 * Dagger factory that builds a new TicketApiRepository on every get, taking its TicketsService
 * from the provider at that moment.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.api.service.TicketsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketApiRepositoryFactory implements Factory<TicketApiRepository> {

    private final Provider<TicketsService> apiProvider;

    public TicketApiRepositoryFactory(final Provider<TicketsService> p) {
        // Checked only when Java assertions are enabled. Otherwise a null provider is kept and the
        // failure appears on the first get.
        assert p != null;
        this.apiProvider = p;
    }

    @Override
    public TicketApiRepository get() {
        return new TicketApiRepository(this.apiProvider.get());
    }

    public static Factory<TicketApiRepository> create(final Provider<TicketsService> api) {
        return new TicketApiRepositoryFactory(api);
    }

}
