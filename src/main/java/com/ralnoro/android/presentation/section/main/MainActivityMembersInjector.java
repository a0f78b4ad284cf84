package com.ralnoro.android.presentation.section.main;

import android.support.v4.app.Fragment;

/**
 * Fills the presenter, fragment injector and search view fields of MainActivity from the
 * providers.
 */
public final class MainActivityMembersInjector implements a.a_2<MainActivity> {
    private final javax.a.a_2<MainPresenter> presenterProvider;

    private final javax.a.a_2<a.a.c_2<Fragment>> fragmentProvider;

    private final javax.a.a_2<SearchView> searchStateProvider;

    public MainActivityMembersInjector(
            javax.a.a_2<MainPresenter> presenterProvider,
            javax.a.a_2<a.a.c_2<Fragment>> fragmentProvider,
            javax.a.a_2<SearchView> searchStateProvider) {
        // These asserts run only when assertions are enabled, so a null provider may otherwise
        // fail later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert searchStateProvider != null;
        this.searchStateProvider = searchStateProvider;
    }

    public static a.a_2<MainActivity> create(
            javax.a.a_2<MainPresenter> presenterProvider,
            javax.a.a_2<a.a.c_2<Fragment>> fragmentProvider,
            javax.a.a_2<SearchView> searchStateProvider) {
        return new MainActivityMembersInjector(
                presenterProvider, fragmentProvider, searchStateProvider);
    }

    @Override
    public void a(MainActivity instance) {
        // Fails fast with a clear message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider call may return a new instance, so the activity keeps whatever it receives
        // here.
        instance.presenter = presenterProvider.c();
        instance.fragmentInjector = fragmentProvider.c();
        instance.searchView = searchStateProvider.c();
    }
}
