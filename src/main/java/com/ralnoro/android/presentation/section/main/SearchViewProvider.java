package com.ralnoro.android.presentation.section.main;

/**
 * Provides the activity as SearchQueryView and rejects a null result.
 */
public final class SearchViewProvider implements a.b.c_2 {
    private final MainModule module;

    private final javax.a.a_2<MainActivity> activityProvider;

    public SearchViewProvider(MainModule module, javax.a.a_2<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object c() {
        // This untyped entry point just returns the typed result.
        return provideSearchView();
    }

    public SearchQueryView provideSearchView() {
        // Throws with this message if the module returns null.
        return a.b.g.a(
                module.provideSearchView(activityProvider.c()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.b.c_2<SearchQueryView> create(
            MainModule module, javax.a.a_2<MainActivity> activityProvider) {
        return new SearchViewProvider(module, activityProvider);
    }
}
