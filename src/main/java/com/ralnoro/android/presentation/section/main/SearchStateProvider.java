/*
 * Returns MainModule's search state and calls the module on every get, so each call builds a new
 * SearchStateImpl with fresh subjects. A null from the module raises a NullPointerException with a
 * fixed message.
 */
package com.ralnoro.android.presentation.section.main;

public final class SearchStateProvider implements dagger.internal.Factory {
    private final MainModule module;

    public SearchStateProvider(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSearchState();
    }

    public SearchView provideSearchState() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSearchState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SearchView> create(MainModule module) {
        return new SearchStateProvider(module);
    }
}
