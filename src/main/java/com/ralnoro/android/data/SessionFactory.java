/*
 * Dagger factory that builds a new ResponseHandler on each get, taking its AgentTeamsService from
 * the injected provider at that moment rather than at construction.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.api.service.AgentTeamsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<ResponseHandler> {

    private final Provider<AgentTeamsService> apiProvider;

    public SessionFactory(final Provider<AgentTeamsService> p) {
        // Runs only when Java assertions are enabled. With them off, a null provider is stored and
        // fails only when get is called.
        assert p != null;
        this.apiProvider = p;
    }

    @Override
    public ResponseHandler get() {
        return new ResponseHandler(this.apiProvider.get());
    }

    public static Factory<ResponseHandler> create(final Provider<AgentTeamsService> api) {
        return new SessionFactory(api);
    }

}
