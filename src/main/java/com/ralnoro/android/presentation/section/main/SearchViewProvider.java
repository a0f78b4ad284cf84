/*
 * Supplies the SearchQueryView by fetching the activity from its provider on each get and handing
 * it to MainModule. The module returns that same activity, so no new object is built here.
 */
package com.ralnoro.android.presentation.section.main;

public final class SearchViewProvider implements dagger.internal.Factory {
    private final MainModule module;

    private final javax.inject.Provider<MainActivity> activityProvider;

    public SearchViewProvider(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provideSearchView();
    }

    public SearchQueryView provideSearchView() {
        // The check applies to the module's result, so a null activity from the provider passes
        // through the module and is rejected here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSearchView(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SearchQueryView> create(
            MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
        return new SearchViewProvider(module, activityProvider);
    }
}
