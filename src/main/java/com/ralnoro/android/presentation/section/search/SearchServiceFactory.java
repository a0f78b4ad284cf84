/*
 * Builds the search screen's ResourceProvider by passing the provided fragment to
 * SearchModule.provideSearchService, once per get.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.domain.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceFactory implements Factory {

    private final SearchModule module;
    private final Provider<SearchFragment> fragmentProvider;

    public SearchServiceFactory( SearchModule module, Provider<SearchFragment> fragmentProvider ) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        // Checked only when Java assertions are enabled; otherwise a null provider fails on the
        // first get.
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ResourceProvider get() {
        // Same as createSearchService; nothing is cached between calls.
        return createSearchService();
    }

    public ResourceProvider createSearchService() {
        // Takes the fragment fresh on each call and throws with this message if the module returns
        // null.
        return Preconditions.checkNotNull(module.provideSearchService(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourceProvider> create( SearchModule module,
            Provider<SearchFragment> fragmentProvider ) {
        return new SearchServiceFactory( module, fragmentProvider );
    }
}
