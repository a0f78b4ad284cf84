/*
 * Fills the three injected fields of a MainActivity: the presenter, the fragment dispatching
 * injector and the search state. Each provider is stored at construction and queried anew on every
 * injectMembers call, so whether instances are shared depends on the providers and not on this
 * class. The fields are assigned directly, so they must stay reachable from this package.
 */
package com.ralnoro.android.presentation.section.main;

import android.support.v4.app.Fragment;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    private final javax.inject.Provider<MainPresenter> presenterProvider;

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

    private final javax.inject.Provider<SearchView> searchStateProvider;

    public MainActivityMembersInjector(
            javax.inject.Provider<MainPresenter> presenterProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
            javax.inject.Provider<SearchView> searchStateProvider) {
        // These null checks run only when the JVM has assertions enabled. Without them, a null
        // provider shows up later as a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert searchStateProvider != null;
        this.searchStateProvider = searchStateProvider;
    }

    public static dagger.MembersInjector<MainActivity> create(
            javax.inject.Provider<MainPresenter> presenterProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
            javax.inject.Provider<SearchView> searchStateProvider) {
        return new MainActivityMembersInjector(
                presenterProvider, fragmentProvider, searchStateProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.fragmentInjector = fragmentProvider.get();
        // The activity's searchView field receives whatever the provider named searchStateProvider
        // returns.
        instance.searchView = searchStateProvider.get();
    }
}
