/*
 * Dagger members injector for App that keeps a provider of the activity-dispatching injector;
 * create() is a plain factory for it.
 */
package com.ralnoro.android.presentation.core;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills App.activityInjector from the provider each time injectMembers is called.
 */
public final class AppMembersInjector implements dagger.MembersInjector<App> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public AppMembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        // assert only runs when assertions are enabled; otherwise a null provider is accepted and
        // fails at get() inside injectMembers.
        assert activityInjectorProvider != null;
        this.activityInjectorProvider = activityInjectorProvider;
    }

    public static dagger.MembersInjector<App> create(
            javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        return new AppMembersInjector(activityInjectorProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // A null App fails fast with a message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.activityInjector = this.activityInjectorProvider.get();
        }
    }
}
