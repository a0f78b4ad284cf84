/*
 * A factory that builds a new SearchRepositoryImpl on each get call, taking a SearchService from
 * the injected Provider every time; of wraps a Provider in a new factory.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;
import com.ralnoro.android.api.service.SearchService;
import javax.inject.Provider;

public final class SearchRepositoryProvider implements Factory {
    private final Provider<SearchService> provider;

    @Override
    public Object get() {
        return createRepository();
    }

    public SearchRepositoryProvider(Provider<SearchService> provider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // accepted and fails later in createRepository with a NullPointerException.
        assert provider != null;
        this.provider = provider;
    }

    public SearchRepositoryImpl createRepository() {
        return new SearchRepositoryImpl(provider.get());
    }

    public static Factory<SearchRepositoryImpl> of(Provider<SearchService> provider) {
        return new SearchRepositoryProvider(provider);
    }
}
