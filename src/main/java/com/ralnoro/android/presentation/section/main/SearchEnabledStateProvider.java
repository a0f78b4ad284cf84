package com.ralnoro.android.presentation.section.main;

/**
 * Provides the module's SearchEnabledState and rejects a null result.
 */
public final class SearchEnabledStateProvider implements a.b.c_2 {
    private final MainModule module;

    public SearchEnabledStateProvider(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object c() {
        return provideSearchEnabledState();
    }

    public SearchEnabledState provideSearchEnabledState() {
        // Each call builds a new SearchEnabledStateImpl with its own subject unless the result is
        // cached.
        return a.b.g.a(
                module.provideSearchEnabledState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.b.c_2<SearchEnabledState> create(MainModule module) {
        return new SearchEnabledStateProvider(module);
    }
}
