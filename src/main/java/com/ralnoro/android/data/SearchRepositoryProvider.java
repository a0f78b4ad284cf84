package com.ralnoro.android.data;

import a.b.c_2;
import com.ralnoro.android.api.service.SearchService;
import javax.a.a_2;

/**
 * Factory that builds a SearchRepositoryImpl from a SearchService supplier.
 */
public final class SearchRepositoryProvider implements c_2 {
    private final a_2<SearchService> provider;

    @Override
    public Object c() {
        return createRepository();
    }

    public SearchRepositoryProvider(a_2<SearchService> provider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails later in createRepository.
        assert provider != null;
        this.provider = provider;
    }

    public SearchRepositoryImpl createRepository() {
        // Asks the supplier for a service on every call instead of holding on to one.
        return new SearchRepositoryImpl(provider.c());
    }

    /**
     * Returns a new provider for each call, not a shared instance.
     */
    public static c_2<SearchRepositoryImpl> of(a_2<SearchService> provider) {
        return new SearchRepositoryProvider(provider);
    }
}
