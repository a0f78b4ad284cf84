package com.ralnoro.android.data;

import com.ralnoro.android.api.service.PeopleService;

/**
 * Provides a RemoteRepository. Each c() call builds a new instance, and no instance is kept
 * between calls.
 */
public final class RemoteRepositoryFactory implements a.b.c_2<RemoteRepository> {
    private final javax.a.a_2<PeopleService> apiProvider;
    
    public RemoteRepositoryFactory(final javax.a.a_2<PeopleService> apiProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider fails later,
        // in newRepository.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    
    @Override
    public RemoteRepository c() {
        return newRepository();
    }
    
    public RemoteRepository newRepository() {
        // The service is fetched from the provider each time, so the repository gets whatever that
        // provider currently supplies.
        return new RemoteRepository(apiProvider.c());
    }
    
    public static a.b.c_2<RemoteRepository> create(final javax.a.a_2<PeopleService> apiProvider) {
        return new RemoteRepositoryFactory(apiProvider);
    }
}
