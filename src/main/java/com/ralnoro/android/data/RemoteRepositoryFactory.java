/*
 * Dagger factory for RemoteRepository: get and newRepository both build a fresh repository on
 * every call, pulling a PeopleService from the provider each time, so nothing is cached. The
 * assert only runs with JVM assertions enabled.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.api.service.PeopleService;

public final class RemoteRepositoryFactory implements dagger.internal.Factory<RemoteRepository> {
    private final javax.inject.Provider<PeopleService> apiProvider;
    
    public RemoteRepositoryFactory(final javax.inject.Provider<PeopleService> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    
    @Override
    public RemoteRepository get() {
        return newRepository();
    }
    
    public RemoteRepository newRepository() {
        return new RemoteRepository(apiProvider.get());
    }
    
    public static dagger.internal.Factory<RemoteRepository> create(final javax.inject.Provider<PeopleService> apiProvider) {
        return new RemoteRepositoryFactory(apiProvider);
    }
}
