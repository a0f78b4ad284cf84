package com.ralnoro.android.presentation.section.main;

/**
 * Provides the module's SearchView and rejects a null result.
 */
public final class SearchStateProvider implements a.b.c_2 {
    private final MainModule module;

    public SearchStateProvider(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object c() {
        return provideSearchState();
    }

    public SearchView provideSearchState() {
        // Each call builds a new SearchStateImpl unless the caller caches the result.
        return a.b.g.a(
                module.provideSearchState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.b.c_2<SearchView> create(MainModule module) {
        return new SearchStateProvider(module);
    }
}
