/*
 * Returns MainModule's search-enabled state and calls the module afresh on each get, so every call
 * yields a new object with its own subject. A null from the module raises a NullPointerException.
 */
package com.ralnoro.android.presentation.section.main;

public final class SearchEnabledStateProvider implements dagger.internal.Factory {
    private final MainModule module;

    public SearchEnabledStateProvider(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSearchEnabledState();
    }

    public SearchEnabledState provideSearchEnabledState() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSearchEnabledState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SearchEnabledState> create(MainModule module) {
        return new SearchEnabledStateProvider(module);
    }
}
